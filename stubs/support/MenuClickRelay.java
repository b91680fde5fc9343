// Stand-in for the Toolbar's ActionMenuView.OnMenuItemClickListener (toolbar). Library copy only.
package support;

import androidx.appcompat.widget.Toolbar;

import widget.MenuClickListener;

public class MenuClickRelay implements MenuClickListener {
    public Toolbar toolbar;
}
