// Stand-in for Firebase Analytics' measurement broadcast receiver (triggers available) (library copy only; compiles, no behaviour).
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.AppMeasurementSdk;

public class SdkReceiver extends BroadcastReceiver {
    public SdkReceiver(AppMeasurementSdk sdk, int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
