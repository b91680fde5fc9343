// Stand-in for GMS FIDO2 PublicKeyCredentialUserEntity (library copy only; compiles, no behaviour).
package app.parcel;

public class AttestedDescriptor {
    public AttestedDescriptor(String id, String name, String icon, byte[] displayName) {
    }
}
