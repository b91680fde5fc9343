// Stand-in for Firebase Analytics' measurement TCF shared-preference listener (library copy only; compiles, no behaviour).
package app.analytics;

import android.content.SharedPreferences;

public class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AnalyticsEngine engine;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
