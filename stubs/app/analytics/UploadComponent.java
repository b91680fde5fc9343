// Stand-in for a Firebase Analytics' measurement service component created in the service's initialisation (library copy only; compiles, no behaviour).
package app.analytics;

public class UploadComponent {
    public UploadComponent(AppMeasurementService service) {
    }

    public void init() {
    }
}
