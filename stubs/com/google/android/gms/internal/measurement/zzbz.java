// Stand-in for the Install Referrer service interface used by measurement (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzbz {
    Bundle zza(Bundle request) throws RemoteException;
}
