// Stand-in for GMS FIDO U2F ChannelIdValue (library copy only; compiles, no behaviour).
package codec;

import android.os.Parcelable;

public class CodedInfo {
    public static final Parcelable.Creator<CodedInfo> CREATOR = null;

    public static TypeCodeValue fromCode(int code) throws InvalidCodeException {
        return null;
    }

    public CodedInfo(int typeCode, String stringValue, String objectValue) {
    }
}
