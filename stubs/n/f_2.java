// Stand-in for androidx.collection's ArrayMap/SimpleArrayMap (R8 name n.f) (library copy only; compiles, no behaviour).
package n;

public class f_2 {
    public Object get(Object key) {
        // Always null, while ArrayMap looks the key up.
        return null;
    }

    public boolean containsKey(Object key) {
        return false;
    }
}
