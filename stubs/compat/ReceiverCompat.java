// Stand-in for androidx.core's ContextCompat.registerReceiver(Context, receiver, filter, flags) (library copy only; compiles, no behaviour).
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return null;
    }
}
