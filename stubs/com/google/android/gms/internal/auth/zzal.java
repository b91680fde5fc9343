// Stand-in for Play services auth-base's WorkAccount API implementation zzal (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.auth;

public final class zzal {
}
