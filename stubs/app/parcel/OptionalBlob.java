// Stand-in for GMS FIDO2 AuthenticationExtensionsPrfOutputs (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;
import com.google.android.gms.internal.fido.zzgx;

public class OptionalBlob {
    public static final Parcelable.Creator<OptionalBlob> CREATOR = null;

    public OptionalBlob(boolean enabled, zzgx results) {
    }
}
