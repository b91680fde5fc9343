// Stand-in for Firebase Analytics' measurement main singleton (the Scion); AppMeasurementImpl and AnalyticsHost are the same class (library copy only; compiles, no behaviour).
package app.analytics;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class AppMeasurementSdk {
    public String appIdOverride;
    public int componentCount;
    public MeasurementConfig config;
    public Context context;
    public AnalyticsEngine engine;
    public EventService eventService;
    public FlagReader flags;
    public MeasurementHelper helper;
    public long initTime;
    public boolean initialized;
    public AtomicInteger initializedCount;
    public TableMigrationContext logger;
    public MeasurementTask measurementTask;
    public NetworkClient networkClient;
    public PreferenceStore prefs;
    public ServiceCore scheduler;
    public ModelStore sessionStore;
    public Boolean enabledFlag;
    public boolean fullServiceAvailable;
    public EventHandler eventHandler;
    public NameFormatter nameFormatter;
    public ParamUtils paramUtils;
    public Worker worker;

    public static void checkComponent(ServiceCore component) {
    }

    public static void checkComponent(TableMigrationContext component) {
    }

    public static void checkComponent(EventHandler component) {
    }

    public static void checkInitialized(MeasurementHelper component) {
    }

    public static void checkInitialized(PreferenceStore component) {
    }

    public static void checkService(AnalyticsEngine component) {
    }

    public static void checkService(ModelStore component) {
    }

    public static void checkService(NetworkClient component) {
    }

    public static void checkPresent(ParamUtils component) {
    }

    public static void checkReady(TableMigrationContext component) {
    }

    public static void checkReady(Worker component) {
    }

    public boolean canUpload() {
        return false;
    }

    public void checkHelper() {
    }

    public boolean isEnabled() {
        return false;
    }

    public MeasurementConfig getConfig() {
        return null;
    }

    public EventService getEventService() {
        return null;
    }

    public AnalyticsController controller() {
        return null;
    }
}
