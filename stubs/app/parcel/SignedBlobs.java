// Stand-in for GMS FIDO2 AuthenticatorAssertionResponse (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class SignedBlobs {
    public static final Parcelable.Creator<SignedBlobs> CREATOR = null;

    public SignedBlobs(byte[] keyHandle, byte[] clientDataJson, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
    }
}
