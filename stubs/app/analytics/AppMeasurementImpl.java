// Stand-in for Firebase Analytics' measurement main singleton under a second name: the same class as AppMeasurementSdk (library copy only; compiles, no behaviour).
package app.analytics;

public class AppMeasurementImpl extends AppMeasurementSdk {
}
