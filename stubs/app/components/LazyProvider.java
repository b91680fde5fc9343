// Stand-in for Firebase's Lazy (get). Library copy only: holds nothing.
package app.components;

public class LazyProvider {
    /**
     * Always null, unlike Firebase's Lazy, which makes the instance on the first get and keeps it.
     */
    public Object get() {
        return null;
    }
}
