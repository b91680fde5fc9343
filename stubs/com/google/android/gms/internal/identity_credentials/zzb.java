// Stand-in for Play services identity-credentials' BaseStub (a Binder stub) (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.identity_credentials;

import android.os.Parcel;

public abstract class zzb {
    public zzb(String descriptor) {
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    protected static void enforceNoDataAvail(Parcel parcel) {
    }
}
