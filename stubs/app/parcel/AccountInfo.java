// Stand-in for GMS FIDO2 PublicKeyCredential as read by the identity SignInCredential creator (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class AccountInfo {
    public static final Parcelable.Creator<AccountInfo> CREATOR = null;
}
