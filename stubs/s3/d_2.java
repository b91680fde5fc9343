// Stand-in for Kotlin's Intrinsics (R8 name s3.d_2): n = checkNotNullParameter, handed on to kotlin-stdlib.
package s3;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
