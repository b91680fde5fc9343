// Stand-in for androidx.collection's LruCache (R8 name n.k_2; collection.ObjectMap is the same class) (library copy only; compiles, no behaviour).
package n;

import java.util.Map;

public class k_2 {
    public k_2(int maxSize) {
    }

    protected Object create(Object key) {
        return null;
    }

    public Object get(Object key) {
        // A miss gives null without calling create, while LruCache calls create and caches the
        // result.
        return null;
    }

    public Map snapshot() {
        return null;
    }
}
