/*
 * Runs one of two jobs, chosen by mode. Mode 0 sets the notification delegate for a Context and
 * then completes a TaskCompletionSource; any other mode answers a plan purchase tap in
 * PlansAdapter. The subscribed flag means "enable the delegate" in the first job and "the user
 * already holds a subscription" in the second. The purchase path reads the cached PurchaseRecord
 * from TaskDispatcher's singleton LiveData; on a cache miss it observes that LiveData and starts
 * the fetch.
 */
package app.dispatch;

import app.logging.CommonUtils;
import app.billing.TaskDispatcher;
import app.billing.PurchaseRecord;
import app.billing.DismissDialogListener;
import app.billing.ManageSubscriptionListener;
import app.billing.PlansAdapter;
import app.notifications.NotificationDelegates;
import app.session.SubscriptionErrorHandler;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.google.firebase.messaging.ProxyNotificationPreferences;

public final class NotificationSetupRunnable implements Runnable {
    /**
     * 0 selects the delegate setup, and any other value selects the purchase prompt.
     */
    public final int mode;
    public final Object context;
    /**
     * Its meaning depends on mode: enable the delegate in mode 0, an active subscription in the
     * purchase path.
     */
    public final boolean subscribed;
    public final Object data;

    public NotificationSetupRunnable(int mode, Object context, Object data, boolean subscribed) {
        this.mode = mode;
        this.context = context;
        this.subscribed = subscribed;
        this.data = data;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean subscribed = this.subscribed;
        Object data = this.data;
        Object context = this.context;
        switch (mode) {
            case 0:
            {
                Context context0 = (Context) context;
                TaskCompletionSource completionSource = (TaskCompletionSource) data;
                try {
                    // The delegate is changed only when the calling uid matches this app's uid;
                    // otherwise the code just logs an error.
                    if (Binder.getCallingUid() == context0.getApplicationInfo().uid) {
                        // The initialized flag is saved before the delegate itself is changed.
                        SharedPreferences.Editor editor = ProxyNotificationPreferences.getPreferences(context0).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = (NotificationManager) context0.getSystemService(NotificationManager.class);
                        // When not subscribed, the delegate is cleared only if it currently equals
                        // com.google.android.gms, so a delegate set to any other package is left
                        // alone.
                        if (subscribed) {
                            NotificationDelegates.enableDelegate(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            NotificationDelegates.clearDelegate(notificationManager);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context0.getPackageName());
                    }
                    return;
                } finally {
                    // The finally block completes the task with null on every path, including a
                    // uid mismatch or a thrown exception; trySetResult does not throw if the task
                    // is already complete.
                    completionSource.trySetResult(null);
                }
            }
            default:
            {
                PlansAdapter adapter = (PlansAdapter) context;
                ProductDetails productDetails = (ProductDetails) data;
                Context adapterContext = adapter.context;
                // With an active subscription, the dialog offers Manage Subscription and Cancel
                // instead of a purchase confirmation.
                if (subscribed) {
                    CommonUtils.logToFile(4, "ProductsAdapter", "is_subscribed is true, prompting user to cancel subscription");
                    CommonUtils.logToFile(4, "ProductsAdapter", "Prompting user to cancel subscription!");
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapterContext);
                    builder.setTitle("Active Subscription Detected")
                            .setMessage("You are currently subscribed. To purchase this consumable, please cancel your active subscription first.")
                            .setPositiveButton("Manage Subscription", new ManageSubscriptionListener(adapter, 0))
                            .setNegativeButton("Cancel", new DismissDialogListener())
                            .show();
                } else {
                    CommonUtils.logToFile(4, "ProductsAdapter", "is_subscribed is false, showing purchase confirmation dialog");
                    CommonUtils.logToFile(4, "ProductsAdapter", "Executing showPurchase confirmation dialog method");
                    // adapterContext must be a LifecycleOwner for the observer below; if it is
                    // not, this cast throws.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) adapterContext;
                    Object cachedValue = ((MutableLiveData) TaskDispatcher.getInstance().payload).mData;
                    // mData holds NOT_SET until a value is first posted. Mapping it to null sends
                    // both "never fetched" and a posted null failure down the fetch path.
                    if (cachedValue == MutableLiveData.NOT_SET) {
                        cachedValue = null;
                    }
                    PurchaseRecord purchaseRecord = (PurchaseRecord) cachedValue;
                    if (purchaseRecord != null) {
                        CommonUtils.logToFile(4, "ProductsAdapter", "Cached data available. Calling showDialogWithPlanData");
                        adapter.showConfirmDialog(purchaseRecord, productDetails);
                    } else {
                        CommonUtils.logToFile(4, "ProductsAdapter", "Setting up one time observer!");
                        // On a cache miss, the observer is registered on the LiveData before the
                        // fetch starts, so the posted result reaches it.
                        SubscriptionErrorHandler planDataObserver = new SubscriptionErrorHandler(adapter, productDetails,22);
                        ((MutableLiveData) TaskDispatcher.getInstance().payload).observe(lifecycleOwner, planDataObserver);
                        CommonUtils.logToFile(4, "ProductsAdapter", "Triggering fetch plan data...");
                        TaskDispatcher.getInstance().startWork(adapterContext);
                    }
                }
            }
        }
    }
}
