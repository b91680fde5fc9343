// Stand-in for GMS FIDO U2F ProtocolVersion.UnsupportedProtocolException (library copy only; compiles, no behaviour).
package codec;

public class InvalidNameException extends Exception {
}
