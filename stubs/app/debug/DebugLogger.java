// Stand-in for Firebase Realtime Database's LogWrapper (library copy only; compiles, no behaviour).
package app.debug;

public class DebugLogger {
    /**
     * Always false, so callers never log. LogWrapper answers by the configured log level.
     */
    public boolean enabled() {
        return false;
    }

    public void debug(String message, Throwable error) {
    }
}
