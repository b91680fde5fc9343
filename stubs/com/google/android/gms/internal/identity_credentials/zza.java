// Stand-in for Play services identity-credentials' BaseProxy(IBinder, String) (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.identity_credentials;

import android.os.IBinder;

public class zza {
    public zza(IBinder remote, String descriptor) {
    }
}
