// Stand-in for androidx.core's WindowInsetsCompat.Impl under its R8 name l0_2 (f = getInsets(type)).
// Library copy only.
package J;

import C.c_2;

public class l0_2 {
    public c_2 f(int typeMask) {
        return null;
    }
}
