// Stand-in for GMS FIDO U2F RegisteredKey (library copy only; compiles, no behaviour).
package codec;

import android.os.Parcelable;

public class BlobPair {
    public static final Parcelable.Creator<BlobPair> CREATOR = null;

    public BlobPair(DataBlob keyHandle, String challenge, String appId) {
    }
}
