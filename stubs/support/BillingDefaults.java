// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its R8 name support.BillingDefaults: hands on to
// kotlin-stdlib.
package support;

import kotlin.jvm.internal.Intrinsics;

public final class BillingDefaults {
    private BillingDefaults() {
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
