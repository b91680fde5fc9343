// Stand-in for Firebase Analytics' measurement utilities under a second name: the same class as MeasurementHelper (library copy only; compiles, no behaviour).
package app.analytics;

public class EventHandler extends MeasurementHelper {
}
