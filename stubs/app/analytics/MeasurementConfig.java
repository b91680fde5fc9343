// Stand-in for Firebase Analytics' measurement app-id/identity component (library copy only; compiles, no behaviour).
package app.analytics;

public class MeasurementConfig {
    public String admobAppId;
    public String currentId;
    public long currentIdTime;
    public boolean initialized;
    public AppMeasurementSdk sdk;
    public long startTime;

    public MeasurementConfig(AppMeasurementSdk sdk) {
    }

    public void register() {
    }

    public void init() {
    }

    public void checkReady() {
    }

    public void reset() {
    }

    public String getPackageName() {
        return null;
    }

    public String getGmpAppId() {
        return null;
    }
}
