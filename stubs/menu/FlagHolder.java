// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (menu). Library copy only.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class FlagHolder {
    public MenuBuilder menu;
}
