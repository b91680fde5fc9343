// Stand-in for androidx.credentials.PublicKeyCredential.
package androidx.credentials;

public class PublicKeyCredential extends Credential {
}
