// Stand-in for GMS FIDO2 AuthenticationExtensionsDevicePublicKeyOutputs (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;
import com.google.android.gms.internal.fido.zzgx;

public class ByteBlobPair {
    public static final Parcelable.Creator<ByteBlobPair> CREATOR = null;

    public ByteBlobPair(zzgx devicePublicKey, zzgx signature) {
    }
}
