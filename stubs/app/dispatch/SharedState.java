// Stand-in for a static value holder that AppCallbacks.then reads (library copy only).
package app.dispatch;

public final class SharedState {
    public static Object value;

    private SharedState() {
    }
}
