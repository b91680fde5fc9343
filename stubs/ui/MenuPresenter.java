// Stand-in for Material's NavigationMenuPresenter (header, menu view, top inset). Library copy only.
package ui;

import android.view.View;
import android.widget.LinearLayout;

public class MenuPresenter {
    public int topInset;
    public LinearLayout headerLayout;
    public boolean padTopWhenEmpty;
    public View menuView;
}
