// Stand-in for appcompat's MenuItemHoverListener (TaskDispatcher implements it for CascadingMenuPopup).
// Library copy only: compiles, no behaviour.
package widget;

import android.view.MenuItem;

import menu.MenuEntry;
import androidx.appcompat.view.menu.MenuBuilder;

public interface HoverListener {
    void cancelPendingCallbacks(MenuBuilder menu, MenuItem item);

    void scheduleShow(MenuBuilder menu, MenuEntry item);
}
