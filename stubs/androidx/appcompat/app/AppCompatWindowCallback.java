// Stand-in for AppCompat's window callback wrapper (the type of AppCompatDelegateImpl field u): here it only
// carries b, the toolbar that the activity's action bar is set on (null for none).
package androidx.appcompat.app;

import android.widget.Toolbar;

public final class AppCompatWindowCallback {
    public Toolbar b;
}
