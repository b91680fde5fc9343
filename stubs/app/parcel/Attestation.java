// Stand-in for GMS FIDO2 GoogleSessionIdExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class Attestation {
    public static final Parcelable.Creator<Attestation> CREATOR = null;
}
