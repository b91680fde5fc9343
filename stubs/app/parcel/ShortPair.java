// Stand-in for GMS FIDO2 UvmEntry (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class ShortPair {
    public static final Parcelable.Creator<ShortPair> CREATOR = null;

    public ShortPair(int userVerificationMethod, short keyProtectionType, short matcherProtectionType) {
    }
}
