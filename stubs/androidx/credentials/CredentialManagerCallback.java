// Stand-in for androidx.credentials.CredentialManagerCallback: the result or error of a credential request
// (CredentialManager.getCredentialAsync). The app's AuthListener implements it.
package androidx.credentials;

public interface CredentialManagerCallback<R, E> {
    void onResult(R result);

    void onError(E e);
}
