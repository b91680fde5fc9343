// Stand-in for appcompat's MenuBuilder.Callback (TaskDispatcher implements it). Library copy only.
package menu;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface PendingResolution {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuChanged(MenuBuilder menu);
}
