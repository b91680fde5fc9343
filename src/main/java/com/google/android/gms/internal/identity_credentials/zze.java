/*
 * Declares three Feature constants (GET_CREDENTIAL, CREDENTIAL_REGISTRY and CLEAR_REGISTRY), each
 * with value 1, and an array of them in that order.
 */
package com.google.android.gms.internal.identity_credentials;

import common.Feature;

public final class zze {
    public static final Feature zza = new Feature("GET_CREDENTIAL", 1L);
    public static final Feature zzb = new Feature("CREDENTIAL_REGISTRY", 1L);
    public static final Feature zzc = new Feature("CLEAR_REGISTRY", 1L);
    public static final Feature[] zzd = {zze.zza, zze.zzb, zze.zzc};
}
