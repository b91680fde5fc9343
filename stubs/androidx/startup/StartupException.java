// Stand-in for androidx.startup's StartupException (library copy only; compiles, no behaviour).
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
