// Stand-in for the GMS FIDO2 TokenBinding status read from a string, fromString as parse (library copy only; compiles, no behaviour).
package app.parcel;

public class TokenParser {
    public static TokenParser parse(String value) throws TokenParseException {
        return null;
    }
}
