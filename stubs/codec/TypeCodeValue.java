// Stand-in for GMS FIDO U2F ChannelIdValue.ChannelIdValueType (library copy only; compiles, no behaviour).
package codec;

public class TypeCodeValue {
}
