// Stand-in for GMS Blockstore's parcel helper (writes a Parcelable / an interface). Library copy only.
package com.google.android.gms.internal.auth_blockstore;

import android.os.Parcel;

public final class zzc {
    private zzc() {
    }

    public static void zzb(Parcel parcel, Object value) {
    }

    public static void zzc(Parcel parcel, Object callback) {
    }
}
