// Stand-in for androidx.collection's LruCache under a second name; one class with n.k_2 (library copy only; compiles, no behaviour).
package collection;

public class ObjectMap extends n.k_2 {
    public ObjectMap(int maxSize) {
        super(maxSize);
    }
}
