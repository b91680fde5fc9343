/*
 * A Runnable whose mode 0 copies a StatusUpdateTask's expiry date and auto-renew flag into shared
 * preferences, stamps the update time and shows a short toast. Any other mode reports a generic
 * server-update failure through reportFailure. The preferences and the Context both come from the
 * task's storage, cast to SubscriptionErrorHandler, through its primary and secondary fields.
 */
package app.billing;

import app.logging.CommonUtils;

import subscription.StatusUpdateTask;

import app.session.SubscriptionErrorHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public final class SubscriptionUpdater implements Runnable {
    public final StatusUpdateTask callback;
    public final int mode; // 0=subscription, otherwise error

    public SubscriptionUpdater(StatusUpdateTask callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        StatusUpdateTask helper = this.callback;
        
        switch (this.mode) {
            case 0:
                CommonUtils.logToFile(4, "SubscriptionStatusUpdater", "Subscription updated on server. Updating shared prefs...");

                // Every put below is staged on this one editor and written together by apply().
                SharedPreferences.Editor editor = ((SharedPreferences) ((SubscriptionErrorHandler) helper.storage).primary).edit();

                String expiryDate = (String) helper.expiryDate;

                editor.putString("expiry_date", expiryDate);
                long now = System.currentTimeMillis();
                editor.putLong("last_updated_time_of_subscription_status", now);
                editor.putBoolean("auto_renewing", helper.autoRenewing);
                // is_subscribed is only ever cleared here and never set to true. When autoRenewing
                // is true, the stored value is left as it was.
                if (!helper.autoRenewing) {
                    editor.putBoolean("is_subscribed", false);
                }

                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so this thread does not wait on storage.
                editor.apply();

                CommonUtils.logToFile(4, "SubscriptionStatusUpdater", "Subscription status updated (cancelled) successfully on server!");

                Context context = (Context) ((SubscriptionErrorHandler) helper.storage).secondary;
                Toast.makeText(context, "Subscription status was updated successfully on the server!", Toast.LENGTH_SHORT).show();
                return;
            default:
                helper.reportFailure(new Exception("Server update failed."));
                return;
        }
    }
}
