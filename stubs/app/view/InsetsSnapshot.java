// Stand-in for androidx.core's WindowInsetsCompat under the name AppCallbacks uses: it wraps a platform
// WindowInsets, and source (its Impl) reads the insets of given types from it.
package app.view;

import android.view.WindowInsets;

public class InsetsSnapshot {
    public final InsetsImpl source;

    public InsetsSnapshot(WindowInsets insets) {
        this.source = new InsetsImpl(insets);
    }

    public WindowInsets toWindowInsets() {
        return source.insets;
    }
}
