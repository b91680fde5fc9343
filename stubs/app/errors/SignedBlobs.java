// Stand-in for androidx.startup's StartupException (R8 name app.errors.SignedBlobs) (library copy only; compiles, no behaviour).
package app.errors;

public final class SignedBlobs extends RuntimeException {
    public SignedBlobs(Throwable cause) {
        super(cause);
    }
}
