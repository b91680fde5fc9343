// Stand-in for a GMS FIDO2 enum read from a string (AttestationConveyancePreference-like), fromString as parse (library copy only; compiles, no behaviour).
package app.parcel;

public class FormatParser {
    public static FormatParser parse(String value) throws FormatParseException {
        return null;
    }
}
