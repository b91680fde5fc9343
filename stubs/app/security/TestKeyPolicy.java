// Stand-in for GMS GooglePlayServicesUtilLight.honorsDebugCertificates (library copy only).
package app.security;

import android.content.Context;

public final class TestKeyPolicy {
    private TestKeyPolicy() {
    }

    /**
     * Always false in this stub; the library's check can return true for debug-certificate builds.
     */
    public static boolean isTestKeyAllowed(Context context) {
        return false;
    }
}
