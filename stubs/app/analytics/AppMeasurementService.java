// Stand-in for Firebase Analytics' measurement service-side core under a second name: the same class as MeasurementService (library copy only; compiles, no behaviour).
package app.analytics;

public class AppMeasurementService extends MeasurementService {
}
