// Stand-in for GMS FIDO2 FidoAppIdExtension / U2F String value parcel (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class StringValueParcel {
    public static final Parcelable.Creator<StringValueParcel> CREATOR = null;

    public StringValueParcel(String value) {
    }
}
