// Stand-in for Play Billing's ProxyBillingActivityV2 (E = its result receiver). Plain: no app job starts it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver E;
}
