// Stand-in for GMS FIDO2 HmacSecretExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class Credential {
    public static final Parcelable.Creator<Credential> CREATOR = null;
}
