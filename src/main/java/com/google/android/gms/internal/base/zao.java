/*
 * Registers a broadcast receiver. When zan.zaa() returns true, it uses the registerReceiver
 * overload that takes a flags argument; otherwise it uses the two-argument overload. Either way it
 * returns what registerReceiver returns: the first matching sticky broadcast, or null.
 */
package com.google.android.gms.internal.base;

import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends ContextCompat {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter receiverFilter) {
        return zan.zaa() ? context.registerReceiver(broadcastReceiver, receiverFilter, zan.zaa() ? 2 : 0) : context.registerReceiver(broadcastReceiver, receiverFilter);
    }
}
