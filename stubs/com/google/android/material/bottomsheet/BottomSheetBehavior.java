// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (library copy only): the R8 fields that
// its insets listener reads and writes, and M() (the refresh after new insets), which does nothing here.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public boolean A_3;
    public boolean B;
    public boolean C;
    public int D;
    public int E;
    public int u;
    public boolean w;
    public boolean x;
    public boolean y;

    public void M() {
    }
}
