// Stand-in for androidx.credentials.Credential: the base of the credential kinds.
package androidx.credentials;

public abstract class Credential {
}
