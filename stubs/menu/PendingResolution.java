// Stand-in for appcompat's MenuBuilder.Callback (TaskDispatcher implements it). Library copy only.
package menu;

import android.view.MenuItem;

public interface PendingResolution {
    boolean onMenuItemSelected(PendingAction menu, MenuItem item);

    void onMenuChanged(PendingAction menu);
}
