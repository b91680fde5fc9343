// Stand-in for com.google.android.gms.common.internal.ClientIdentity (R8 name g) (library copy only; compiles, no behaviour).
package com.google.android.gms.common.internal;

public class g_2 {
    /**
     * uid and package name are dropped here; the real class keeps both.
     */
    public g_2(int uid, String packageName) {
    }
}
