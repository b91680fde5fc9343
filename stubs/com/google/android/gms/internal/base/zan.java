// Stand-in for Play services base's platform-version check zan.zaa() (library copy only; compiles, answers false).
package com.google.android.gms.internal.base;

public final class zan {
    private zan() {
    }

    public static boolean zaa() {
        return false;
    }
}
