/*
 * Declares one Feature, CLIENT_TELEMETRY with value 1, and an array holding it.
 */
package com.google.android.gms.internal.base;

import common.Feature;

public final class zaf {
    public static final Feature zaa = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] zab = {zaf.zaa};
}
