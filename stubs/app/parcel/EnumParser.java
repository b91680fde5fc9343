// Stand-in for a GMS FIDO2 enum read from a string (Attachment-like), fromString as parse (library copy only; compiles, no behaviour).
package app.parcel;

public class EnumParser {
    public static EnumParser parse(String value) throws EnumParseException {
        return null;
    }
}
