// Stand-in for GMS base's BaseProxy (zaa = obtain a parcel, zad = one-way transact). Library copy only.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public class zaa {
    public Parcel zaa() {
        return null;
    }

    public void zad(int code, Parcel data) {
    }
}
