// Stand-in for an androidx.core ViewCompat helper (R8 name J.D_2; c(View) = requestApplyInsets) (library copy only; compiles, no behaviour).
package J;

import android.view.View;

public final class D_2 {
    private D_2() {
    }

    public static void c(View view) {
    }
}
