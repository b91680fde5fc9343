// Stand-in for appcompat's CascadingMenuPopup (hover handler and the menus shown). Library copy only.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public Handler handler;
    public ArrayList shownMenus;
}
