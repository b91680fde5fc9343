// Stand-in for Firebase Analytics' measurement evaluator parameter lookup (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

public interface zzo {
    String zza(String name);
}
