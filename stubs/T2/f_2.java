// Stand-in for Firebase Database's ImmutableTree/CompoundWrite under its R8 name f_2 (r = value at a path).
// Library copy only.
package T2;

public class f_2 {
    public Object r(Q2.e_2 path) {
        return null;
    }
}
