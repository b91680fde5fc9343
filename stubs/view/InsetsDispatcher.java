// Stand-in for androidx.core's ViewCompat.dispatchApplyWindowInsets (library copy only; does nothing).
package view;

import android.view.View;

public final class InsetsDispatcher {
    private InsetsDispatcher() {
    }

    /**
     * Does nothing here; ViewCompat.dispatchApplyWindowInsets passes the insets to the view and
     * returns the result.
     */
    public static void dispatchInsets(View view, WindowInsetsInfo insets) {
    }
}
