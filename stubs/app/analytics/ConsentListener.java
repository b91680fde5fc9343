// Stand-in for Firebase Analytics' measurement TCF preference callback (R8 multi-kind) (library copy only; compiles, no behaviour).
package app.analytics;

public class ConsentListener {
    public ConsentListener(AnalyticsEngine engine, AppMeasurementSdk sdk, int kind) {
    }
}
