// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (R8 name app.checks.BillingDefaults): hands on to kotlin-stdlib.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class BillingDefaults {
    private BillingDefaults() {
    }

    public static void requireNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
