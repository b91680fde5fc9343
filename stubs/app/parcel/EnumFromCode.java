// Stand-in for GMS FIDO U2F ErrorCode, read from an int by fromCode (library copy only; compiles, no behaviour).
package app.parcel;

public class EnumFromCode {
    public static EnumFromCode fromCode(int code) throws InvalidEnumCodeException {
        return null;
    }
}
