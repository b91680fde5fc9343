// Stand-in for androidx.core's WindowInsetsCompat under its R8 name n0_2 (a = its Impl; a() = a bottom inset).
// Library copy only: compiles, no behaviour.
package J;

public class n0_2 {
    public l0_2 a;

    public int a() {
        return 0;
    }
}
