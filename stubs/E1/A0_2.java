// Stand-in for Material's ViewUtils under its R8 name A0_2 (p = isLayoutRtl). Library copy only.
package E1;

import android.view.View;

public final class A0_2 {
    private A0_2() {
    }

    public static boolean p(View view) {
        return false;
    }
}
