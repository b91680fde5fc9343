// Stand-in for com.google.android.gms.fido.common.Transport (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.common;

import android.os.Parcelable;

public class Transport {
    /**
     * Null here, unlike the real Transport, so it can't be unparcelled.
     */
    public static final Parcelable.Creator<Transport> CREATOR = null;
}
