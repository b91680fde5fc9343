// Stand-in for a GMS FIDO2 enum read from a string (ResidentKeyRequirement-like), fromString as parse (library copy only; compiles, no behaviour).
package app.parcel;

public class ValueParser {
    public static ValueParser parse(String value) throws ValueParseException {
        return null;
    }
}
