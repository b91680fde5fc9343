// Stand-in for androidx.tracing.Trace's isEnabled/beginSection under an R8 name (library copy only; tracing is off,
// no behaviour).
package app.util;

public final class BillingDefaults {
    private BillingDefaults() {
    }

    public static boolean isTracingEnabled() {
        return false;
    }

    public static void beginSection(String sectionName) {
    }
}
