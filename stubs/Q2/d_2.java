// Stand-in for Firebase Database's core Context under its R8 name d_2 (b = logger, b(String) = getLogger).
// Library copy only.
package Q2;

public class d_2 {
    public Object b;

    public Object b(String component) {
        return null;
    }
}
