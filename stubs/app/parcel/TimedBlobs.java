// Stand-in for GMS FIDO2 CableAuthenticationData (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class TimedBlobs {
    public static final Parcelable.Creator<TimedBlobs> CREATOR = null;

    public TimedBlobs(long version, byte[] clientEid, byte[] authenticatorEid, byte[] sessionPreKey) {
    }
}
