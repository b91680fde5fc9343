// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException
// (app.credential.errors.CancelledCredentialException).
package app.credential.errors;

public class CancelledCredentialException extends CredentialException {
    public CancelledCredentialException(String message) {
        super(message);
    }
}
