// Stand-in for GMS common's ThreadUtils.isMainThread as measurement uses it (library copy only; compiles, no behaviour).
package threads;

public class ThreadUtils {
    public static boolean isMainThread() {
        // Always false in this stub; GMS ThreadUtils reports whether the caller is on the main
        // thread.
        return false;
    }
}
