// Stand-in for Firebase Analytics' measurement evaluator event container (current event and created events; returned by zzb.zza(), the callers never name this type) (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

import java.util.List;

public class EventContainer {
    public zzad zzb() {
        return null;
    }

    public List<zzad> zzc() {
        return null;
    }
}
