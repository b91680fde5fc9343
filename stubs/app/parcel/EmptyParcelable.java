// Stand-in for GMS FIDO2 empty parcel (PrfExtension-like; U2F kind 0) (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class EmptyParcelable {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = null;

    public EmptyParcelable() {
    }
}
