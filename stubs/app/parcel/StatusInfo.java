// Stand-in for GMS FIDO2 AuthenticatorErrorResponse (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class StatusInfo {
    public static final Parcelable.Creator<StatusInfo> CREATOR = null;

    public StatusInfo(int errorCode, String errorMessage, int internalErrorCode) {
    }
}
