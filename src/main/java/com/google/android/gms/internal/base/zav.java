/*
 * Declares one Feature, moduleinstall with value 7, and an array holding it.
 */
package com.google.android.gms.internal.base;

import common.Feature;

public final class zav {
    public static final Feature zaa = new Feature("moduleinstall", 7L);
    public static final Feature[] zab = {zav.zaa};
}
