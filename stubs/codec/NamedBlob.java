// Stand-in for GMS FIDO U2F RegisterRequest (library copy only; compiles, no behaviour).
package codec;

import android.os.Parcelable;

public class NamedBlob {
    public static final Parcelable.Creator<NamedBlob> CREATOR = null;

    public NamedBlob(int version, String protocolVersion, byte[] challenge, String appId) {
    }
}
