// Stand-in for Firebase Analytics' measurement service-client runnable (R8 multi-kind) (library copy only; compiles, no behaviour).
package app.analytics;

public class ConsentUpdateTask implements Runnable {
    public ConsentUpdateTask(EventService service, int kind) {
    }

    @Override
    public void run() {
    }
}
