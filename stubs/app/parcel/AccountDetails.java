// Stand-in for the GMS FIDO2 checked exception thrown by TokenRequest.parse (UnsupportedAlgorithmIdentifierException) (library copy only; compiles, no behaviour).
package app.parcel;

public class AccountDetails extends Exception {
}
