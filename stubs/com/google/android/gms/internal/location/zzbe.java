// Stand-in for the GMS location internal parcel zzbe (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.location;

import android.os.Parcelable;

public class zzbe {
    public static final Parcelable.Creator<zzbe> CREATOR = null;
}
