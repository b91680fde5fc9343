// Stand-in for GMS FIDO2 PublicKeyCredentialParameters (type, algorithm) (library copy only; compiles, no behaviour).
package app.parcel;

public class IntegerResult {
    public IntegerResult(String type, Integer algorithm) {
    }
}
