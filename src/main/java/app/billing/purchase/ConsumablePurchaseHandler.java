/*
 * Handles the result of consuming a one-time Google Play purchase. A token already stored under
 * processed_purchase_tokens in the preferences makes the callback return before it changes
 * anything. On success the callback records the token and marks the user as a non-subscribed
 * customer. It then posts a screen action and sends the product and user details to a background
 * server request. On failure it shows a toast and removes the token from the host's set in field
 * m. The host supplies the context, the activity (cast to the plans screen) and that set.
 */
package app.billing.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.handlers.ServerRequestRunnable;

import app.billing.BillingResult;
import app.handlers.PlansActionRunnable;
import app.logging.CommonUtils;

import com.android.billingclient.api.Purchase;
import com.fendanix.clikdial.activities.PlansActivity;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsumablePurchaseHandler {
  public final PurchaseHandler host;
  public final String price;
  public final String productId;
  public final String productName;
  public final Purchase purchase;

  public ConsumablePurchaseHandler(
      PurchaseHandler host, String productId, String price, Purchase purchase, String productName) {
    this.host = host;
    this.productId = productId;
    this.price = price;
    this.purchase = purchase;
    this.productName = productName;
  }

  /**
   * Called with the consume outcome and the consumed token. A responseCode of 0 takes the success
   * branch and any other code takes the failure branch. Each path logs first.
   */
  public final void onConsumeResult(BillingResult billingResult, String token) {
    PurchaseHandler host = this.host;
    String productId = this.productId;
    String price = this.price;
    Purchase purchase = this.purchase;
    String productName = this.productName;
    StringBuilder callbackLog = new StringBuilder("Executing consumeAsync callback for token ");
    callbackLog.append(token);
    CommonUtils.logToFile(4, "ConsumablePurchaseHandler", callbackLog.toString());
    // Mode 0 is MODE_PRIVATE. This reads the same set the success branch writes below, so a
    // repeated callback for a stored token exits here with no state or UI change.
    SharedPreferences contextPrefs = ((Context) host.context).getSharedPreferences("MyAppPrefs", 0);
    if (contextPrefs
        .getStringSet("processed_purchase_tokens", new HashSet())
        .contains(token)) {
      StringBuilder duplicateLog = new StringBuilder("Duplicate consume callback detected for token (");
      duplicateLog.append(token);
      duplicateLog.append("), ignoring.");
      CommonUtils.logToFile(4, "ConsumablePurchaseHandler", duplicateLog.toString());
      return;
    }
    if (billingResult.responseCode == 0) {
      StringBuilder consumedLog = new StringBuilder("Purchase consumed for product: ");
      consumedLog.append(productId);
      String consumedMessage = consumedLog.toString();
      String tag = "ConsumablePurchaseHandler";
      Log.d(tag, consumedMessage);
      StringBuilder consumedPriceLog = new StringBuilder("Purchase consumed for product: ");
      consumedPriceLog.append(productId);
      consumedPriceLog.append(". Price = ");
      consumedPriceLog.append(price);
      CommonUtils.logToFile(4, tag, consumedPriceLog.toString());
      String purchaseToken = purchase.getPurchaseToken();
      CommonUtils.logToFile(4, tag, "Executing markPurchaseAsProcessed for consumable");
      SharedPreferences contextPrefs2 = ((Context) host.context).getSharedPreferences("MyAppPrefs", 0);
      SharedPreferences.Editor editor = contextPrefs2.edit();
      // The stored set is copied into a new HashSet before the add, because the set from
      // getStringSet must not be changed in place. Writing the changed copy is what makes the new
      // token persist.
      Set set = new HashSet(contextPrefs2.getStringSet("processed_purchase_tokens", new HashSet()));
      set.add(purchaseToken);
      editor
          .putStringSet("processed_purchase_tokens", set)
          .apply();
          
      // These keys describe a one-time buyer: customer true, not subscribed, no auto-renew and an
      // empty active subscription token. processPurchase in SubscriptionPurchaseHandler reads
      // is_subscribed and active_subscription_token and so treats this user as not subscribed.
      editor.putBoolean("is_customer", true);
      editor.putString("product_id", productId);
      editor.putBoolean("is_subscribed", false);
      editor.putBoolean("auto_renewing", false);
      editor.putString("active_subscription_token", "");
      // commit writes these keys synchronously, before the UI action and the server request that
      // follow.
      editor.commit();

      StringBuilder processedLog = new StringBuilder("Purchase marked as processed for product: ");
      processedLog.append(productId);
      processedLog.append(" token: ");
      processedLog.append(purchaseToken);
      String processedMessage = processedLog.toString();
      Log.d(tag, processedMessage);
      StringBuilder processedFileLog = new StringBuilder("Purchase marked as processed for product: ");
      processedFileLog.append(productId);
      processedFileLog.append(" token: ");
      processedFileLog.append(purchaseToken);
      CommonUtils.logToFile(4, tag, processedFileLog.toString());
      CommonUtils.logToFile(4, tag, "Executing notifyServerAboutQuotaUpdate for consumable");
      
      PlansActivity plansActivity = (PlansActivity) host.activity;
      // runOnUiThread makes the activity work run on the main thread, whatever thread delivers
      // this callback.
      plansActivity.runOnUiThread(new PlansActionRunnable(plansActivity, 4));
      
      SharedPreferences userPrefs = ((Context) host.context).getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
      String mobileNumber = userPrefs.getString("mobile_number", "");
      // The default makes a missing key look the same as an empty number. Either one ends the flow
      // with a toast and a return home. The token stays recorded as processed and no server
      // request is sent.
      if (mobileNumber.isEmpty()) {
        StringBuilder unknownUserLog = new StringBuilder("Unknown user: ");
        unknownUserLog.append(mobileNumber);
        String unknownUserMessage = unknownUserLog.toString();
        Log.d(tag, unknownUserMessage);
        StringBuilder unknownUserFileLog = new StringBuilder("Unknown user: ");
        unknownUserFileLog.append(mobileNumber);
        CommonUtils.logToFile(4, tag, unknownUserFileLog.toString());
        
        ((PlansActivity) host.activity).showToast("Unknown user!");
        ((PlansActivity) host.activity).navigateToHome();
        return;
      }
      // The request body carries four fields. A JSONException keeps the local purchase record but
      // posts a different screen action and skips the server call.
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("product_id", productId);
        jsonObject.put("mobile_number", mobileNumber);
        jsonObject.put("product_name", productName);
        jsonObject.put("product_price", price);
      } catch (JSONException e) {
        
        PlansActivity plansActivity4 = (PlansActivity) host.activity;
        plansActivity4.runOnUiThread(new PlansActionRunnable(plansActivity4, 5));
        StringBuilder jsonErrorLog = new StringBuilder("Error creating JSON request: ");
        jsonErrorLog.append(e.getMessage());
        CommonUtils.logToFile(3, tag, jsonErrorLog.toString());
        return;
      }
      // The network call runs on a new thread so this callback returns at once. The runnable
      // receives the host, the body and the user preferences.
      new Thread(new ServerRequestRunnable(host, jsonObject, userPrefs, 14)).start();
    } else {
      StringBuilder consumeFailedLog = new StringBuilder("Failed to consume purchase: ");
      consumeFailedLog.append(billingResult.debugMessage);
      String consumeFailedMessage = consumeFailedLog.toString();
      String tag = "ConsumablePurchaseHandler";
      Log.d(tag, consumeFailedMessage);
      StringBuilder consumeFailedFileLog = new StringBuilder("Failed to consume purchase: ");
      consumeFailedFileLog.append(billingResult.debugMessage);
      CommonUtils.logToFile(3, tag, consumeFailedFileLog.toString());
      
      ((PlansActivity) host.activity).showToast("Failed to consume purchase!");
      
      // Only the failure branch removes the token from the host's set. The removal runs while
      // holding that set's own monitor.
      Set pendingTokens = (Set) host.m;
      synchronized (pendingTokens) {
        ((Set) host.m).remove(token);
      }
    }
  }
}
