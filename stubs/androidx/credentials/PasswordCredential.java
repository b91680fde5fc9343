// Stand-in for androidx.credentials.PasswordCredential: id = the user name.
package androidx.credentials;

public class PasswordCredential extends Credential {
    public String id;
}
