// Stand-in for GMS FIDO U2F ProtocolVersion, fromString as parse (library copy only; compiles, no behaviour).
package codec;

public class NameParser {
    public static NameParser parse(String value) throws InvalidNameException {
        return null;
    }
}
