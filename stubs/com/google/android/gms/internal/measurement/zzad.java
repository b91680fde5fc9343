// Stand-in for Firebase Analytics' measurement evaluator event (name, timestamp, params) (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class zzad {
    public zzad(String name, long timestamp, Map params) {
    }

    public String zzb() {
        return null;
    }
}
