// Stand-in for androidx.collection's ArrayMap as FCM's RequestDeduplicator uses it. Library copy only.
package app.collection;

public class TaskMap {
    public TaskMap(int capacity) {
    }

    /**
     * Always gives null, unlike ArrayMap, which returns the removed value, or null only when the
     * key is absent.
     */
    public Object remove(Object key) {
        return null;
    }
}
