// Stand-in for GMS FIDO2 GoogleThirdPartyPaymentExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class Descriptor {
    public static final Parcelable.Creator<Descriptor> CREATOR = null;
}
