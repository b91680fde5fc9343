// Stand-in for GMS FIDO U2F ErrorCode.UnsupportedErrorCodeException (library copy only; compiles, no behaviour).
package app.parcel;

public class InvalidEnumCodeException extends Exception {
}
