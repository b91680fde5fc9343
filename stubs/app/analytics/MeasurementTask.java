// Stand-in for a Firebase Analytics' measurement component created in the Scion's initialisation (library copy only; compiles, no behaviour).
package app.analytics;

public class MeasurementTask {
    public MeasurementTask(AppMeasurementSdk sdk) {
    }

    public void initialize() {
    }
}
