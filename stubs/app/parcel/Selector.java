// Stand-in for GMS FIDO2 GoogleSilentVerificationExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class Selector {
    public static final Parcelable.Creator<Selector> CREATOR = null;
}
