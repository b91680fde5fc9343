// Stand-in for androidx.core's OnApplyWindowInsetsListener under its R8 name r_2 (r = onApplyWindowInsets).
// Library copy only (SubscriptionErrorHandler's BottomSheetBehavior branch).
package J;

import android.view.View;

public interface r_2 {
    n0_2 r(View view, n0_2 insets);
}
