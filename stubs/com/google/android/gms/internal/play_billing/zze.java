// Stand-in for Play Billing's internal helper zze: zzf(intent, tag) reads a BillingResult from an activity result,
// zzl(tag, message) logs a warning. Plain: only ProxyBillingActivityV2 and the library's BillingClient copy use it,
// and no app job reaches them.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

import billing.BillingResult;

public final class zze {
    private zze() {
    }

    public static BillingResult zzf(Intent intent, String tag) {
        return null;
    }

    public static void zzl(String tag, String message) {
    }
}
