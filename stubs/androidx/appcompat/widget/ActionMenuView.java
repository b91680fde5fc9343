// Stand-in for androidx.appcompat.widget.ActionMenuView (library copy only): the framework ActionMenuView with
// the R8 fields B = presenter, D = menu callback, I = menu item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import menu.PendingResolution;
import widget.MenuClickListener;
import widget.OverflowPresenter;

public class ActionMenuView extends android.widget.ActionMenuView {
    public OverflowPresenter B;
    public PendingResolution D;
    public MenuClickListener I;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
