// Stand-in for Firebase Analytics' measurement service binder implementation; EventDispatcher is the same class (library copy only; compiles, no behaviour).
package app.analytics;

public class ServiceBridge {
    public AppMeasurementService service;

    public void dispatchEvent(EventParcel event, AppMetadata metadata) {
    }
}
