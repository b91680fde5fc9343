/*
 * Bundles several unrelated callbacks into one class: each instance holds a kind code and two
 * context objects, owner and first, and every callback casts these to the types it expects. The
 * constructor fixes all three, so an instance only works for the callbacks whose casts match what
 * it was built with. execute and onChanged also branch on kind. The callbacks cover plan loading,
 * token fetching, event database deletes and inserts, task-chain cleanup, handler fan-out,
 * purchase acknowledgement and showing plan details on screen.
 */
package app.subscription;

import app.auth.TokenListener;
import app.auth.TokenProvider;

import app.events.ErrorCode;

import app.callbacks.FlagHolder;

import app.network.ServerRequestTask;

import app.upload.ResponseBlob;
import app.upload.SignedBlobs;

import app.session.SessionInfo;
import app.session.TokenCallback;

import app.storage.EventDatabase;

import app.sync.Executable;

import app.billing.PurchaseRecord;
import app.billing.purchase.PurchaseResultTask;
import app.billing.purchase.SubscriptionPurchaseHandler;
import app.dispatch.BillingResult;
import app.dispatch.BillingUpdateListener;
import app.dispatch.ExecutorHolder;
import app.handlers.ValueHandler;
import app.handlers.ValueSource;
import app.helpers.UrlBuilder;
import app.logging.CommonUtils;

import app.identity.AuthRef;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.PlansActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import android.content.SharedPreferences;

public final class LiveDataObserver implements Observer, Executable, Continuation, ValueHandler, BillingUpdateListener {
    /**
     * Selects the branch in execute (1 versus any other value) and in onChanged (6 versus any
     * other value); the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Primary context object, cast differently by each callback, for example to PlansActivity,
     * SessionInfo, ResponseBlob, ExecutorHolder or SubscriptionPurchaseHandler.
     */
    public final Object owner;
    /**
     * Secondary context object, such as a list of items, an executor, ids to delete, a map of
     * counts, a purchase or SharedPreferences.
     */
    public final Object first;

    public LiveDataObserver(int kind, Object owner, Object first) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
    }

    @Override
    public final void onPlansLoaded(BillingResult billingResult, List list) {
        // Hands the billing result, the stored items and the newly loaded list to a
        // ServerRequestTask and posts it to the activity's UI thread.
        final PlansActivity plansActivity = (PlansActivity) this.owner;
        List items = (List) this.first;
        int defaultInt = PlansActivity.DEFAULT_INT;
        plansActivity.getClass();
        plansActivity.runOnUiThread(new ServerRequestTask(plansActivity, billingResult, items, list, 2));
    }

    /**
     * Builds a TokenCallback around the executor and flag holder, then completes it based on the
     * provider's mode; owner must be castable to TokenProvider.
     */
    public final void fetchToken(boolean z, FlagHolder flagHolder) {
        SessionInfo sessionInfo = (SessionInfo) this.owner;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.first;
        TokenCallback tokenCallback = new TokenCallback(scheduledExecutorService, flagHolder, 2);
        TokenProvider tokenProvider = (TokenProvider) sessionInfo;
        switch (tokenProvider.mode) {
            case 0:
                // Mode 0 checks the provider's value and completes with null, without going
                // through FirebaseAuth.
                UrlBuilder.check(tokenProvider.provider.get());
                tokenCallback.complete(null);
                return;
            default:
                AuthRef authRef = (AuthRef) tokenProvider.provider.get();
                // The same callback gets both a success listener and a failure listener, so it
                // completes either way; with no auth object it completes with null straight away.
                if (authRef != null) {
                    ((FirebaseAuth) authRef).a(z).addOnSuccessListener(new TokenListener(tokenCallback, 2)).addOnFailureListener(new TokenListener(tokenCallback, 3));
                    return;
                } else {
                    tokenCallback.complete(null);
                    return;
                }
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1:
                Iterable iterable = (Iterable) this.first;
                ResponseBlob responseBlob = (ResponseBlob) this.owner;
                EventDatabase eventDatabase = (EventDatabase) responseBlob.eventStore;
                eventDatabase.getClass();
                // An empty id collection skips the database entirely; otherwise all ids are
                // deleted in one statement whose list is built by EventDatabase.idList.
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + EventDatabase.idList(iterable);
                    eventDatabase.database().compileStatement(str).execute();
                    return null;
                }
                return null;
            default:
                Map<String, Integer> map = (Map) this.first;
                ResponseBlob metricsBlob = (ResponseBlob) this.owner;
                metricsBlob.getClass();
                // Writes one SignedBlobs row per map entry, widening the integer count to long and
                // tagging each row with ErrorCode.INVALID_PAYLOD; an empty map writes nothing.
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    long intValue = entry.getValue().intValue();
                    ErrorCode errorCode = ErrorCode.INVALID_PAYLOD;
                    String key = entry.getKey();
                    EventDatabase metricsDatabase = (EventDatabase) metricsBlob.insertStore;
                    metricsDatabase.getClass();
                    metricsDatabase.insert(new SignedBlobs(key, intValue, errorCode));
                }
                return null;
        }
    }

    @Override
    public final Object then(Task task) {
        ExecutorHolder executorHolder = (ExecutorHolder) this.owner;
        String str = (String) this.first;
        // The removal runs while holding the holder's monitor. The task is returned unchanged, so
        // the continuation passes the original task on down the chain.
        synchronized (executorHolder) {
            executorHolder.pendingTasks.remove(str);
        }
        return task;
    }

    @Override
    public final void handle(ValueSource source) {
        // Calls the first handler and then the second with the same source; if the first throws,
        // the second never runs.
        ValueHandler firstHandler = (ValueHandler) this.owner;
        ValueHandler secondHandler = (ValueHandler) this.first;
        firstHandler.handle(source);
        secondHandler.handle(source);
    }

    public final void onAcknowledged(BillingResult billingResult) {
        SubscriptionPurchaseHandler subscriptionPurchaseHandler = (SubscriptionPurchaseHandler) this.owner;
        Purchase purchase = (Purchase) this.first;
        subscriptionPurchaseHandler.getClass();
        int i = billingResult.responseCode;
        // Response code 0 logs the purchase and processes it. Any other code logs the debug
        // message and instead posts a PurchaseResultTask to the activity's UI thread.
        if (i == 0) {
            CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", "Purchase acknowledged successfully! Executing process purchase!");
            subscriptionPurchaseHandler.processPurchase(purchase);
            return;
        }
        CommonUtils.logToFile(3, "SubscriptionPurchaseHandler", "Failed to acknowledge purchase: " + billingResult.debugMessage);
        subscriptionPurchaseHandler.activity.runOnUiThread(new PurchaseResultTask(subscriptionPurchaseHandler, 0));
    }

    @Override
    public final void onChanged(Object value) {
        Object extra = this.first;
        Object target = this.owner;
        PurchaseRecord purchaseRecord = (PurchaseRecord) value;
        // Kind 6 updates HomeActivity; every other kind updates PlansActivity with the same steps
        // and texts on different views.
        switch (this.kind) {
            case 6:
                final HomeActivity homeActivity = (HomeActivity) target;
                SharedPreferences sharedPreferences = (SharedPreferences) extra;
                // A null record shows only the error message and changes none of the plan texts.
                if (purchaseRecord != null) {
                    homeActivity.activeInfoText.setText("Calls Remaining: " + purchaseRecord.responseCode);
                    homeActivity.inactiveInfoText.setText("Current Plan: " + purchaseRecord.orderId);
                    // A lastUpdated of 0 or below shows N/A; otherwise it is formatted as
                    // day/month/year in the device's default locale.
                    if (purchaseRecord.lastUpdated > 0) {
                        homeActivity.subscriptionText.setText("Expiry Date: " + new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(purchaseRecord.lastUpdated)));
                    } else {
                        homeActivity.subscriptionText.setText("Expiry Date: N/A");
                    }
                    // A productId of "warning" shows the login prompt and returns before the
                    // refresh time is saved, so last_refresh_time keeps its previous value.
                    if ("warning".equals(purchaseRecord.productId)) {
                        homeActivity.accountText.setText("Please login in with Chrome extension to avail limited period free offer");
                        return;
                    }
                    // Saves the current time under last_refresh_time, committed in the background
                    // by apply, and shows the same instant with a 12-hour clock and AM/PM marker.
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong("last_refresh_time", currentTimeMillis);
                    edit.apply();
                    homeActivity.accountText.setText("Updated at: " + new SimpleDateFormat("hh:mm a dd/MM/yyyy", Locale.getDefault()).format(new Date(currentTimeMillis)));
                    return;
                }
                int homeDefault = HomeActivity.DEFAULT_INT;
                homeActivity.showError("Error fetching plan data");
                return;
            default:
                final PlansActivity plansActivity = (PlansActivity) target;
                SharedPreferences plansPreferences = (SharedPreferences) extra;
                // Same flow as the home branch: null shows an error, a "warning" product shows the
                // login prompt, and anything else saves and shows the refresh time.
                if (purchaseRecord != null) {
                    plansActivity.titleText.setText("Calls Remaining: " + purchaseRecord.responseCode);
                    plansActivity.subtitleText.setText("Current Plan: " + purchaseRecord.orderId);
                    if (purchaseRecord.lastUpdated > 0) {
                        plansActivity.planNoticeText.setText("Expiry Date: " + new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(purchaseRecord.lastUpdated)));
                    } else {
                        plansActivity.planNoticeText.setText("Expiry Date: N/A");
                    }
                    if ("warning".equals(purchaseRecord.productId)) {
                        plansActivity.lastUpdatedText.setText("Please login in with Chrome extension to avail limited period free offer");
                        return;
                    }
                    long plansRefreshTime = System.currentTimeMillis();
                    SharedPreferences.Editor plansEditor = plansPreferences.edit();
                    plansEditor.putLong("last_refresh_time", plansRefreshTime);
                    plansEditor.apply();
                    plansActivity.lastUpdatedText.setText("Updated at: " + new SimpleDateFormat("hh:mm a dd/MM/yyyy", Locale.getDefault()).format(new Date(plansRefreshTime)));
                    return;
                }
                int plansDefault = PlansActivity.DEFAULT_INT;
                plansActivity.showError("Error fetching plan data");
                return;
        }
    }
}
