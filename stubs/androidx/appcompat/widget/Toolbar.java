// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar, which the app's activities set as their
// action bar. R8 fields: a = menu view, O = menu host helper, Q = menu item click listener, W = menu callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import menu.PendingResolution;
import widget.ItemClickListener;
import widget.MenuHostHelper;

public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView a;
    public MenuHostHelper O;
    public ItemClickListener Q;
    public PendingResolution W;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lets a back gesture collapse an expanded action view; this toolbar never has one, so there is nothing to do. */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
