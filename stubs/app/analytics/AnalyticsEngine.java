// Stand-in for Firebase Analytics' measurement frontend (consent, user properties, triggers, collection state) (library copy only; compiles, no behaviour).
package app.analytics;

import java.util.List;

import session.SessionSource;

public class AnalyticsEngine {
    public ConsentFlags consentFlags;
    public EventInterceptor eventInterceptor;
    public PrefsChangeListener prefListener;
    public AppMeasurementSdk sdk;
    public boolean registeringTrigger;
    public int triggerBackoff;
    public ConsentListener tcfCallback;

    public TableMigrationContext zzj() {
        return null;
    }

    public void checkOnWorkerThread() {
    }

    public void checkReady() {
    }

    public MeasurementConfig getConfig() {
        return null;
    }

    public FlagReader getFlags() {
        return null;
    }

    public PreferenceStore getPrefs() {
        return null;
    }

    public EventService getEventService() {
        return null;
    }

    public SessionSource getSessionSource() {
        return null;
    }

    public List<TriggerRegistration> getPendingTriggers() {
        return null;
    }

    public void processPendingTriggers() {
    }

    public void applyConsent(ConsentSettings settings) {
    }

    public void setConsent(ConsentSettings settings, long timestamp, boolean notify) {
    }

    public void setDmaConsent(ConsentDefaults defaults, boolean notify) {
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
    }

    public void setAppInstanceId(String appInstanceId) {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
    }

    public void onCollectionEnabled() {
    }

    public void updateTcfData() {
    }
}
