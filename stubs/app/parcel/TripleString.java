// Stand-in for GMS FIDO2 PublicKeyCredentialRpEntity (library copy only; compiles, no behaviour).
package app.parcel;

public class TripleString {
    public TripleString(String id, String name, String icon) {
    }
}
