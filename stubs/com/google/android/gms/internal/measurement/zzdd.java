// Stand-in for Firebase Analytics' measurement bundle result receiver (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdd {
    void zza(Bundle result) throws RemoteException;
}
