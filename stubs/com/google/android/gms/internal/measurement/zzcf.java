// Stand-in for the measurement path helper zzcf (zza() = the instance, zza(path) = the path to use).
// Library copy only.
package com.google.android.gms.internal.measurement;

public class zzcf {
    public static zzcf zza() {
        return null;
    }

    public String zza(String path) {
        return null;
    }
}
