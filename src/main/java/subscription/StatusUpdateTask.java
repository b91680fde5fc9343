package subscription;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.logging.CommonUtils;
import app.session.SubscriptionErrorHandler;

/**
 * The result of sending a changed auto-renew state to the server: holds the new expiry date and flag for
 * app.billing.SubscriptionUpdater, and reports a failure with a toast on the screen that asked.
 */
public final class StatusUpdateTask {
    public final int kind;
    public final SubscriptionErrorHandler storage;
    public final String expiryDate;
    public final boolean autoRenewing;

    public StatusUpdateTask(int kind, SubscriptionErrorHandler storage, String expiryDate, boolean autoRenewing) {
        this.kind = kind;
        this.storage = storage;
        this.expiryDate = expiryDate;
        this.autoRenewing = autoRenewing;
    }

    public final void onError(Exception e) {
        reportFailure(e);
    }

    public final void reportFailure(Exception e) {
        CommonUtils.logToFile(3, "SubscriptionStatusUpdater", "Could not update the subscription on server " + e.getMessage());
        Context context = (Context) storage.secondary;
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, "Could not update subscription status: " + e.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
