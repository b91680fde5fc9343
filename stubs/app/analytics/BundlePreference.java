// Stand-in for Firebase Analytics' measurement Bundle preference holder (type of PreferenceStore.defaultEventParams; the callers never name this type) (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Bundle;

public class BundlePreference {
    public Bundle getBundle() {
        return null;
    }
}
