// Stand-in for GMS FIDO2 TokenBinding (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class PairValue {
    public static final Parcelable.Creator<PairValue> CREATOR = null;

    public PairValue(String status, String id) {
    }
}
