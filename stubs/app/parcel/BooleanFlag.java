// Stand-in for GMS FIDO2 UserVerificationMethodExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class BooleanFlag {
    public static final Parcelable.Creator<BooleanFlag> CREATOR = null;

    public BooleanFlag(boolean uvm) {
    }
}
