// Stand-in for Firebase Analytics' measurement trigger-registration runnable (R8 multi-kind) (library copy only; compiles, no behaviour).
package app.analytics;

public class DeferredTask implements Runnable {
    public DeferredTask(AnalyticsEngine engine, int kind) {
    }

    @Override
    public void run() {
    }
}
