// Stand-in for appcompat's MenuItemHoverListener (TaskDispatcher implements it for CascadingMenuPopup).
// Library copy only: compiles, no behaviour.
package widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.PendingAction;

public interface HoverListener {
    void cancelPendingCallbacks(PendingAction menu, MenuItem item);

    void scheduleShow(PendingAction menu, MenuEntry item);
}
