// Stand-in for androidx.tracing.Trace (isTracingEnabled = isEnabled, beginSection) (library copy only; tracing is off,
// no behaviour).
package androidx.tracing;

public final class Trace {
    private Trace() {
    }

    /**
     * The library reports whether the app is being traced.
     */
    public static boolean isTracingEnabled() {
        return false;
    }

    public static void beginSection(String sectionName) {
    }
}
