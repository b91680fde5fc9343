// Stand-in for GMS base's parcel helper (writes a Parcelable). Library copy only.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public final class zac {
    private zac() {
    }

    public static void zac(Parcel parcel, Object value) {
    }
}
