// Stand-in for GMS FIDO2 AuthenticatorAttestationResponse (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class ResponseBlob {
    public static final Parcelable.Creator<ResponseBlob> CREATOR = null;

    public ResponseBlob(byte[] keyHandle, byte[] clientDataJson, byte[] attestationObject, String[] transports) {
    }
}
