// Stand-in for GMS FIDO2 GoogleTunnelServerIdExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class Assertion {
    public static final Parcelable.Creator<Assertion> CREATOR = null;
}
