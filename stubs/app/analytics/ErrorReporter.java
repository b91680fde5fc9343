// Stand-in for Firebase Analytics' measurement Logger log level (Logger.LogLevel) (library copy only; compiles, no behaviour).
package app.analytics;

public class ErrorReporter {
    public void log(String message) {
    }

    public void log(String message, Object arg) {
    }

    public void log(String message, Object arg1, Object arg2) {
    }

    public void logArg(String message, Object arg) {
    }

    public void logArgs(String message, Object arg1, Object arg2, Object arg3) {
    }

    public void report(String message) {
    }

    public void reportError(String message, Object arg1, Object arg2) {
    }
}
