// Stand-in for androidx.credentials.exceptions.GetCredentialException.
package androidx.credentials.exceptions;

public class GetCredentialException extends Exception {
    public GetCredentialException(String message) {
        super(message);
    }
}
