// Stand-in for a Firebase Analytics' measurement phenotype flag accessor (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

public class zzoq {
    public static boolean zza() {
        return false;
    }
}
