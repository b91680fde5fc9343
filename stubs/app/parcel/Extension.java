// Stand-in for GMS FIDO2 GoogleMultiAssertionExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class Extension {
    public static final Parcelable.Creator<Extension> CREATOR = null;
}
