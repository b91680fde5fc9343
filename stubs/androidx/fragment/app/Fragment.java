// Stand-in for androidx.fragment's Fragment as the Operation above holds it (M = its view; the callers never name this type) (library copy only; compiles, no behaviour).
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    public View M;
}
