// Stand-in for GMS FIDO2 COSEAlgorithmIdentifier, read from an int by parse (library copy only; compiles, no behaviour).
package app.parcel;

public class TokenRequest {
    public static TokenRequest parse(int value) throws AccountDetails {
        return null;
    }
}
