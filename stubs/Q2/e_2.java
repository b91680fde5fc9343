// Stand-in for Firebase Database's Path under its R8 name e_2 (u = getFront). Library copy only.
package Q2;

public class e_2 {
    public boolean isEmpty() {
        return false;
    }

    public ChildKey u() {
        return null;
    }
}
