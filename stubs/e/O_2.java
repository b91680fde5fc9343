// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (R8 name O_2): r = host, w = action bar,
// x = menu inflater, y = title, u = window callback; B() = ensureSubDecor, b() = invalidateOptionsMenu. Here the
// toolbar that a ToolbarActionBar (X_2) stands on (u.b) becomes the activity's framework action bar in b().
package e;

import android.app.Activity;
import android.view.MenuInflater;

public class O_2 {
    public final Object r;
    public b_2 w;
    public MenuInflater x;
    public CharSequence y;
    public final AppCompatWindowCallback u = new AppCompatWindowCallback();

    public O_2(Object host) {
        this.r = host;
    }

    /** The framework window already holds the content view, so there is no sub-decor to build. */
    public void B() {
    }

    /** Sets the toolbar in u.b (or none) as the host activity's action bar and refreshes its options menu. */
    public void b() {
        if (r instanceof Activity) {
            Activity activity = (Activity) r;
            activity.setActionBar(u.b);
            activity.invalidateOptionsMenu();
        }
    }
}
