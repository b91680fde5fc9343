// Stand-in for Firebase Analytics' measurement event-editing evaluator (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

public class zzb {
    public EventContainer zza() {
        return null;
    }

    public boolean zza(zzad event) throws zzc {
        return false;
    }

    public boolean zzc() {
        return false;
    }

    public boolean zzd() {
        return false;
    }
}
