// Stand-in for Play services location's internal ImmutableList zzbs (zzi = of(), zzj = copyOf) (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.location;

import java.util.AbstractList;
import java.util.List;

public abstract class zzbs extends AbstractList {
    public static zzbs zzi() {
        return null;
    }

    public static zzbs zzj(List list) {
        return null;
    }
}
