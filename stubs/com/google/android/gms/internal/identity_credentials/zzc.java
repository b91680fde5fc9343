// Stand-in for Play services identity-credentials' parcel helper zzc (zza reads a Parcelable) (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.identity_credentials;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    private zzc() {
    }

    public static Object zza(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }
}
