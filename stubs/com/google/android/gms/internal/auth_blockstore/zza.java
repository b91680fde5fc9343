// Stand-in for GMS Blockstore's BaseProxy (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.auth_blockstore;

import android.os.Parcel;

public class zza {
    public Parcel obtainAndWriteInterfaceToken() {
        return null;
    }

    public void transactAndReadExceptionReturnVoid(int code, Parcel data) {
    }
}
