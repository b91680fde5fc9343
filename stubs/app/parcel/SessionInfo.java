// Stand-in for GMS FIDO2 PublicKeyCredentialCreationOptions (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class SessionInfo {
    public static final Parcelable.Creator<SessionInfo> CREATOR = null;
}
