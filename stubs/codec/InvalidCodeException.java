// Stand-in for GMS FIDO U2F ChannelIdValue.ChannelIdValueType.UnsupportedChannelIdValueTypeException (library copy only; compiles, no behaviour).
package codec;

public class InvalidCodeException extends Exception {
}
