// Stand-in for com.google.android.gms.location.LocationRequest (R8 field names) (library copy only; compiles, no behaviour).
package com.google.android.gms.location;

import android.os.Parcelable;

public class LocationRequest {
    /**
     * Null here; the real LocationRequest has a creator, so this one can't be unparcelled.
     */
    public static final Parcelable.Creator<LocationRequest> CREATOR = null;
    public int a;
    public long b;
    public long c;
    public boolean d;
    public long e;
    public int f;
    public float k;
    public long l;
    public boolean m;
}
