// Stand-in for androidx.core's MenuHostHelper, the type of Toolbar.O (R() = onMenuItemSelected, c = the menu
// providers). Library copy only: compiles, no behaviour.
package widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public CopyOnWriteArrayList c;

    /**
     * Always false here; MenuHostHelper asks each provider and returns true if one handled it.
     */
    public boolean R() {
        return false;
    }
}
