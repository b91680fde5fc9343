// Stand-in for Firebase Analytics' measurement evaluator exception (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

public class zzc extends Exception {
}
