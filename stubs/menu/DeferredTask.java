// Stand-in for an R8-merged Runnable: kind 0 = CascadingMenuPopup's hover runnable, kind 6 = the measurement
// logEvent runnable. Library copy only: compiles, does nothing.
package menu;

import android.os.Bundle;

import app.billing.TaskDispatcher;
import androidx.appcompat.view.menu.MenuBuilder;

public class DeferredTask implements Runnable {
    public DeferredTask(TaskDispatcher owner, String appId, String name, Bundle params, int kind) {
    }

    public DeferredTask(TaskDispatcher owner, FlagHolder next, MenuEntry item, MenuBuilder menu, int kind) {
    }

    @Override
    public void run() {
    }
}
