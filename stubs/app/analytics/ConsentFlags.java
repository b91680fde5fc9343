// Stand-in for Firebase Analytics' measurement consent/session helper (library copy only; compiles, no behaviour).
package app.analytics;

public class ConsentFlags {
    public AppMeasurementSdk sdk;

    public boolean isEnabled() {
        return false;
    }

    public boolean isPending() {
        return false;
    }
}
