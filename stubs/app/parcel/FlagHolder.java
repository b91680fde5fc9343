// Stand-in for GMS FIDO2 AuthenticationExtensionsCredPropsOutputs (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class FlagHolder {
    public static final Parcelable.Creator<FlagHolder> CREATOR = null;

    public FlagHolder(boolean isDiscoverableCredential) {
    }
}
