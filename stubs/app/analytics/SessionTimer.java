// Stand-in for Firebase Analytics' measurement session timer (type of ModelStore.session; the callers never name this type) (library copy only; compiles, no behaviour).
package app.analytics;

public class SessionTimer {
    public void reset() {
    }
}
