// Stand-in for androidx.credentials.exceptions.NoCredentialException (app.credential.errors.NoCredentialException).
package app.credential.errors;

public class NoCredentialException extends CredentialException {
    public NoCredentialException(String message) {
        super(message);
    }
}
