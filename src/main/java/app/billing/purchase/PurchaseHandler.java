package app.billing.purchase;

import android.content.Context;
import android.content.SharedPreferences;

import app.billing.BillingClientHolder;
import app.billing.BillingHttpClient;
import app.billing.ProductDetails;
import app.billing.TaskDispatcher;
import app.dispatch.ForwardingConsumer;
import app.dispatch.KeyHolder;
import app.dispatch.DispatchRunnable;
import app.handlers.PlansActionRunnable;
import app.logging.CommonUtils;
import app.util.UrlBuilder;

import com.android.billingclient.api.Purchase;
import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.PlansActivity;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Purchase handler with two roles. As the consumable handler (no-argument constructor) m holds the tokens being
 * consumed, and consume(Purchase) consumes a bought pack of calls. As the subscription callback, m is the
 * SubscriptionPurchaseHandler: onExpiryDateFetched stores the verified subscription and tells the server,
 * onVerificationFailed reports a failed verification.
 */
public final class PurchaseHandler {
    /**
     * In the consumable role m is a Set of tokens; in the callback role it is a
     * SubscriptionPurchaseHandler. Each method casts m to its own role's type, so calling a method
     * of the other role throws ClassCastException.
     */
    public Object m;
    public Object context;
    public Object billingClient;
    public Object productDetails;
    public Object activity;
    public Purchase purchase;
    public String productId;
    public String productName;
    public String price;

    /**
     * Fields are public and assigned after construction. consume needs m, productDetails and
     * billingClient set first.
     */
    public PurchaseHandler() {
    }

    public PurchaseHandler(SubscriptionPurchaseHandler handler, Purchase purchase, String productId, String productName, String price) {
        this.m = handler;
        this.purchase = purchase;
        this.productId = productId;
        this.productName = productName;
        this.price = price;
    }

    /** Consumes a purchased pack of calls once; the result goes to ConsumablePurchaseHandler. */
    public final void consume(Purchase purchase) {
        // Only purchases in the PURCHASED state are consumed. Any other state returns with a log
        // line.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            CommonUtils.logToFile(4, "ConsumablePurchaseHandler", "Purchase is not completed yet");
            return;
        }
        String token = purchase.getPurchaseToken();
        Set tokens = (Set) m;
        // Set.add returns false for a token already present, so a repeat of the same purchase
        // returns before consumeAsync. The lock makes the check-and-add one step across threads.
        synchronized (tokens) {
            if (!tokens.add(token)) {
                CommonUtils.logToFile(4, "ConsumablePurchaseHandler", "Purchase already being consumed " + token);
                return;
            }
        }
        // Only the first entry of a() is taken as the product id. An empty list would throw.
        String id = (String) purchase.a().get(0);
        ProductDetails details = (ProductDetails) ((Map) productDetails).get(id);
        // Missing details fall back to the id as the name and an empty price, so consumption still
        // goes ahead.
        String name = details != null ? details.name : id;
        String formattedPrice = details != null && details.oneTimeOffer() != null ? details.oneTimeOffer().formattedPrice : "";
        KeyHolder params = new KeyHolder();
        params.key = token;
        ConsumablePurchaseHandler handler = new ConsumablePurchaseHandler(this, id, formattedPrice, purchase, name);
        ((BillingClientHolder) billingClient).consumeAsync(params, new ForwardingConsumer(params, handler));
    }

    /** Verification failed: reported on the plans screen. */
    public final void onVerificationFailed(Exception exception) {
        ((SubscriptionPurchaseHandler) m).activity.runOnUiThread(new DispatchRunnable(12, this, exception));
    }

    /** The server verified the subscription: it is stored on the device, then reported to the server. */
    public final void onExpiryDateFetched(String expiryDate, boolean autoRenewing) {
        SubscriptionPurchaseHandler handler = (SubscriptionPurchaseHandler) m;
        PlansActivity activity = handler.activity;
        SharedPreferences prefs = activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
        // The subscription is stored before the server call, so the device counts as subscribed
        // even if the server update below fails.
        prefs.edit()
                .putBoolean("is_subscribed", true)
                .putString("active_subscription_token", purchase.getPurchaseToken())
                .putString("product_id", productId)
                .putString("expiry_date", expiryDate)
                .putBoolean("auto_renewing", autoRenewing)
                .putLong("last_updated_time_of_subscription_status", System.currentTimeMillis())
                .apply();
        CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", "Subscription stored, expiry " + expiryDate);
        String mobileNumber = prefs.getString("mobile_number", "");
        // Without a stored mobile number the server is never contacted, and result task 1 is
        // posted instead.
        if (mobileNumber.isEmpty()) {
            activity.runOnUiThread(new PurchaseResultTask(handler, 1));
            return;
        }
        try {
            JSONObject body = new JSONObject()
                    .put("mobile_number", mobileNumber)
                    .put("product_id", productId)
                    .put("product_name", productName)
                    .put("product_price", price)
                    .put("purchase_token", purchase.getPurchaseToken())
                    .put("expiry_date", expiryDate)
                    .put("auto_renewing", autoRenewing);
            JSONObject response = BillingHttpClient.postJson(UrlBuilder.concat(activity.getString(R.string.replitAppUrl), "subscription_purchase.php"), body);
            // A reply without status "success", including a missing status, gives task 3. Any
            // exception while building or posting gives task 2.
            if (!"success".equals(response.optString("status"))) {
                CommonUtils.logToFile(3, "SubscriptionPurchaseHandler", "Server refused the update " + response);
                activity.runOnUiThread(new PurchaseResultTask(handler, 3));
                return;
            }
        } catch (Exception e) {
            CommonUtils.logToFile(3, "SubscriptionPurchaseHandler", "Server update failed " + e.getMessage());
            activity.runOnUiThread(new PurchaseResultTask(handler, 2));
            return;
        }
        // These three steps run only after the server accepted the update.
        activity.runOnUiThread(new PlansActionRunnable(activity, 8));
        activity.runOnUiThread(() -> activity.showToast("Subscription activated!"));
        TaskDispatcher.getInstance().startWork(activity);
    }
}
