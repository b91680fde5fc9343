// Stand-in for androidx.credentials.exceptions.NoCredentialException.
package androidx.credentials.exceptions;

public class NoCredentialException extends GetCredentialException {
    public NoCredentialException(String message) {
        super(message);
    }
}
