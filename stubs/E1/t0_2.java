// Stand-in for an R8-merged Crashlytics continuation t0_2 (kind, owner b, value). Library copy only.
package E1;

public class t0_2 {
    public Object b;

    public t0_2(int kind, Object owner, Object value) {
    }
}
