// Stand-in for Firebase Analytics' measurement consent settings (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentSettings {
    public int source;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
    }

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
    }

    public static boolean canOverride(int source, int storedSource) {
        return false;
    }

    public static ConsentSettings fromString(int source, Bundle params) {
        return null;
    }

    public boolean isSet() {
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
