// Stand-in for the R8-merged holder e.W_2 that the BottomSheetBehavior insets listener reads: b = the behavior,
// a = whether gesture insets are applied.
package e;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class W_2 {
    public boolean a;
    public BottomSheetBehavior b;
}
