// Stand-in for GMS FIDO2 DevicePublicKeyExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class Attachment {
    public static final Parcelable.Creator<Attachment> CREATOR = null;
}
