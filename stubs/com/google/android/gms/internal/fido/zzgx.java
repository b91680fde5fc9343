// Stand-in for GMS FIDO internal byte string (zzl = copyFrom) (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.fido;

public class zzgx {
    public static zzgx zzl(byte[] bytes, int offset, int length) {
        return null;
    }
}
