// Stand-in for androidx.credentials.exceptions.GetCredentialException (app.credential.errors.CredentialException).
package app.credential.errors;

public class CredentialException extends Exception {
    public CredentialException(String message) {
        super(message);
    }
}
