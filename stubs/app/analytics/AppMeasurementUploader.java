// Stand-in for Firebase Analytics' measurement uploader component created in the service's initialisation (library copy only; compiles, no behaviour).
package app.analytics;

public class AppMeasurementUploader {
    public AppMeasurementUploader(AppMeasurementService service) {
    }

    public void init() {
    }
}
