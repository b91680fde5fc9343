// Stand-in for Firebase Analytics' measurement DMA consent settings (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentDefaults {
    public String serialized;
    public int source;
    public EnumMap<ConsentType, ConsentStatus> statuses;

    public ConsentDefaults(Boolean adUserData, int source, Boolean adPersonalization, String cps) {
    }

    public ConsentDefaults(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean adPersonalization, String cps) {
    }

    public static ConsentDefaults fromParams(int source, Bundle params) {
        return null;
    }

    public static ConsentDefaults parse(String serialized) {
        return null;
    }

    public static Boolean personalizedAds(Bundle params) {
        return null;
    }
}
