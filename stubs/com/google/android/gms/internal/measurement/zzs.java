// Stand-in for Firebase Analytics' measurement evaluator log level enum (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

public enum zzs {
    DEBUG,
    ERROR,
    WARN,
    VERBOSE
}
