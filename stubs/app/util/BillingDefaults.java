// Stand-in for two helpers under one R8 name: Kotlin's Intrinsics.checkNotNull (hands on to kotlin-stdlib) and
// androidx.tracing.Trace's isEnabled/beginSection (library copy only; tracing is off, no behaviour).
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class BillingDefaults {
    private BillingDefaults() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    public static boolean isTracingEnabled() {
        return false;
    }

    public static void beginSection(String sectionName) {
    }
}
