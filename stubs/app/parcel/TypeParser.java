// Stand-in for the GMS FIDO2 PublicKeyCredentialType, fromString as parse (library copy only; compiles, no behaviour).
package app.parcel;

public class TypeParser {
    public static TypeParser parse(String value) throws TypeParseException {
        return null;
    }
}
