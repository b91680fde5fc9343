// Stand-in for Firebase Analytics' measurement preferences (library copy only; compiles, no behaviour).
package app.analytics;

import android.content.SharedPreferences;
import android.util.SparseArray;

public class PreferenceStore {
    public RolloutStore adPersonalization;
    public RolloutStore appInstanceId;
    public BundlePreference defaultEventParams;
    public FirstOpenStore firstOpenTime;
    public BooleanPreference initDone;
    public boolean initialized;
    public RolloutStore pendingSession;
    public RolloutStore rollouts;
    public AppMeasurementSdk sdk;
    public FirstOpenStore sessionId;
    public SharedPreferences sharedPreferences;

    public void init() {
    }

    public void checkOnWorkerThread() {
    }

    public SharedPreferences getPreferences() {
        return null;
    }

    public SharedPreferences getDefaultPreferences() {
        return null;
    }

    public ConsentSettings getConsentSettings() {
        return null;
    }

    public ConsentSettings consentState() {
        return null;
    }

    public boolean isConsentSourceAllowed(int source) {
        return false;
    }

    public boolean isSessionExpired(long now) {
        return false;
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public SparseArray getTriggerTimestamps() {
        return null;
    }

    public void setTriggerTimestamps(SparseArray timestamps) {
    }
}
