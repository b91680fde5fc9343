// Stand-in for Play services' com.google.android.gms.common.internal.Objects.equal (library copy only; compiles, no behaviour).
package app.common;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    /**
     * Always false here, even for two nulls or the same object. The Play services method returns
     * true in those cases.
     */
    public static boolean equal(Object first, Object second) {
        return false;
    }
}
