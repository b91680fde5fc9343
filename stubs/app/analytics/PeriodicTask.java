// Stand-in for Firebase Analytics' measurement delayed runnable (library copy only; compiles, no behaviour).
package app.analytics;

public class PeriodicTask {
    public long scheduledTime;

    public void execute() {
    }
}
