// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: r = host, w = action bar, x = menu inflater, y =
// title, u = window callback; B() = ensureSubDecor, b() = invalidateOptionsMenu. Here the toolbar that a
// ToolbarActionBar stands on (u.b) becomes the activity's framework action bar in b().
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;

public class AppCompatDelegateImpl {
    public final Object r;
    public ActionBar w;
    public MenuInflater x;
    public CharSequence y;
    public final AppCompatWindowCallback u = new AppCompatWindowCallback();

    public AppCompatDelegateImpl(Object host) {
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
