// Stand-in for Firebase Analytics' measurement utilities under a third name: the same class as MeasurementHelper (library copy only; compiles, no behaviour).
package app.analytics;

public class ParamUtils extends EventHandler {
}
