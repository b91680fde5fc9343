// Stand-in for Firebase Analytics' measurement worker/scheduler; Worker is the same class (library copy only; compiles, no behaviour).
package app.analytics;

public class ServiceCore {
    public void checkOnWorkerThread() {
    }

    public void checkOnThread() {
    }
}
