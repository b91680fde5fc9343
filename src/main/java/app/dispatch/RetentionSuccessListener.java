/*
 * After a task succeeds, saves retainData under proxy_retention in the messaging proxy
 * preferences; the task's result is cast to Void and otherwise unused.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.ProxyNotificationPreferences;

public final class RetentionSuccessListener implements OnSuccessListener {

    public final Context context;

    public final boolean retainData;

    public RetentionSuccessListener(Context context, boolean retainData) {
        this.context = context;
        this.retainData = retainData;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        SharedPreferences.Editor edit = ProxyNotificationPreferences.getPreferences(this.context).edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in this process sees the new value.
        edit.putBoolean("proxy_retention", this.retainData);
        edit.apply();
    }
}
