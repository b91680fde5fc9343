// Stand-in for the measurement copy of protobuf-lite's GeneratedMessageLite (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

public class zzjk {
}
