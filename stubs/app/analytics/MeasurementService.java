// Stand-in for Firebase Analytics' measurement service-side core; AppMeasurementService is the same class (library copy only; compiles, no behaviour).
package app.analytics;

import clock.Clock;

import java.util.List;

public class MeasurementService {
    public RemoteConfigStore configStore;
    public EventConverter converter;
    public AnalyticsDatabase database;
    public int componentCount;
    public FlagSource flagSource;
    public ServiceHandler handler;
    public boolean initialized;
    public int initializedCount;
    public List<Runnable> pendingTasks;
    public ServiceRegistry registry;
    public ServiceBinder serviceBinder;
    public ServiceStore serviceStore;
    public TriggerStore triggerStore;
    public UploadComponent uploadComponent;
    public AppMeasurementUploader uploader;

    public static void checkInitialized(AnalyticsDatabase component) {
    }

    public static void checkInitialized(EventConverter component) {
    }

    public static void checkInitialized(RemoteConfigStore component) {
    }

    public static void checkInitialized(ServiceHandler component) {
    }

    public TableMigrationContext zzj() {
        return null;
    }

    public Clock zzb() {
        return null;
    }

    public ServiceCore zzl() {
        return null;
    }

    public FlagReader getFlags() {
        return null;
    }

    public TriggerRecord getAppInfo(String appId) {
        return null;
    }

    public void ensureReady() {
    }

    public void checkReady() {
    }

    public void start() {
    }

    public void processPendingTasks() {
    }

    public void logEvent(EventParcel event, String appId) {
    }

    public void setUserProperty(UserPropertyParcel property, AppMetadata metadata) {
    }

    public void clearUserProperty(String name, AppMetadata metadata) {
    }

    public void setConditionalProperty(ConditionalUserProperty property, AppMetadata metadata) {
    }

    public void clearConditionalProperty(ConditionalUserProperty property, AppMetadata metadata) {
    }
}
