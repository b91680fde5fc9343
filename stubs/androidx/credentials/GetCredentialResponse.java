// Stand-in for androidx.credentials.GetCredentialResponse: the credential found.
package androidx.credentials;

public class GetCredentialResponse {
    public Credential credential;
}
