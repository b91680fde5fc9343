// Stand-in for Play services identity-credentials' service/callbacks IInterface (marker) (library copy only; compiles, no behaviour).
package app.credentials;

public interface CredentialsInterface {
}
