// Stand-in for a Firebase Analytics' measurement component created in the Scion's initialisation (library copy only; compiles, no behaviour).
package app.analytics;

public class NetworkClient {
    public NetworkClient(AppMeasurementSdk sdk) {
    }

    public void register() {
    }

    public void reset() {
    }
}
