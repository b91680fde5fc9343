/*
 * Acts on a Google Play subscription purchase in two stages. handleSubscriptionPurchase reads
 * purchaseState and acknowledged from the JSONObject in purchase.c. An unacknowledged purchase is
 * queued for acknowledgement with a callback holding this handler and the purchase. An
 * acknowledged one goes straight to processPurchase, and a state of 4 is only logged.
 * processPurchase reads the product details map and the preferences. If the user is already
 * subscribed, it launches a replacement billing flow based on the stored active subscription
 * token. Otherwise it posts the package name, subscription id and purchase token to a background
 * server request with a PurchaseHandler as callback.
 */
package app.billing.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.handlers.ServerRequestRunnable;

import app.acknowledge.AcknowledgePurchaseParamsBuilder;
import app.billing.AcknowledgementPendingIntentBuilder;
import app.billing.BillingClientHolder;
import app.billing.BillingFlowBuilder;
import app.billing.BillingFlowParams;
import app.billing.BillingResult;
import app.billing.ConsentRequest;
import app.billing.PricingPhase;
import app.billing.ProductDetails;
import app.subscription.LiveDataObserver;
import app.logging.CommonUtils;
import app.task.ProductDetailsParamsBuilder;
import app.updates.SubscriptionUpdateParams;

import com.android.billingclient.api.Purchase;
import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.PlansActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles subscription purchase acknowledgement and processing.
 * Manages acknowledgement flow, subscription upgrades/downgrades, and server communication.
 */
public final class SubscriptionPurchaseHandler {
  public final PlansActivity activity;
  public final Context context;
  public final BillingClientHolder billingClient;
  /**
   * Keyed by product id. A missing entry makes processPurchase use the id as the name and an empty
   * price.
   */
  public final Map subscriptionDetails;

  public SubscriptionPurchaseHandler(PlansActivity context, BillingClientHolder billingClientHolder, HashMap subscriptionDetails, PlansActivity plansActivity) {
    this.context = context;
    this.billingClient = billingClientHolder;
    this.subscriptionDetails = subscriptionDetails;
    this.activity = plansActivity;
  }

  public final void handleSubscriptionPurchase(Purchase purchase) {
    CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", "Handling subscription purchase");
    JSONObject jOSNObject = purchase.c;
    // optInt defaults to 1 when the field is absent, so only an explicit 4 takes the logging-only
    // branch. Any other value, such as 1 or 2, continues.
    int jOSNObj = jOSNObject.optInt("purchaseState", 1) != 4 ? 1 : 2;
    if (jOSNObj == 1) {
      // A missing acknowledged field counts as true, so that purchase skips acknowledgement and is
      // processed directly.
      boolean bl = jOSNObject.optBoolean("acknowledged", true);
      if (!bl) {
        String purchaseToken = purchase.getPurchaseToken();
        // A null token throws here, before any billing call is made.
        if (purchaseToken == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgePurchaseParamsBuilder acknowledgeParams = new AcknowledgePurchaseParamsBuilder();
        acknowledgeParams.payload = purchaseToken;
        LiveDataObserver acknowledgeCallback = new LiveDataObserver(9, this, purchase);
        // The acknowledgement runs asynchronously. This branch returns right after queueing it and
        // does not itself call processPurchase.
        this.billingClient.execute(acknowledgeCallback, acknowledgeParams);
        return;
      }
      CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", "Purchase is already acknowledged!");
      this.processPurchase(purchase);
    } else {
      CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", "No consumption needed for subscription");
    }
  }

  public final void processPurchase(Purchase purchase) {
    CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", "Executing process purchase method");
    // The first element of the list from a() is cast to String and used as the product id for the
    // map lookup. An empty list throws IndexOutOfBoundsException.
    String productId = (String) purchase.a().get(0);
    ProductDetails productDetails = (ProductDetails) this.subscriptionDetails.get(productId);
    String productName = productDetails != null ? productDetails.name : productId;
    String offerToken = "";
    String price = "";
    List offers;
    boolean hasOffers = true;
    // The price comes from the first pricing phase of the first offer. With no details or no
    // offers it stays empty. Example: offers [A, B], where A has phases [P1, P2], gives P1's
    // formattedPrice.
    if (productDetails != null && (offers = productDetails.subscriptionOffers) != null && !offers.isEmpty()) {
    } else {
      hasOffers = false;
    }
    if (hasOffers) {
      price = ((PricingPhase) ((ConsentRequest) productDetails.subscriptionOffers.get(0)).pricingDetails.pricingPhases.get(0)).formattedPrice;
    }
    StringBuilder logMessage = new StringBuilder();
    logMessage.append("Subscription price fetched from google api ");
    logMessage.append(price);
    CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", logMessage.toString());
    Context context = this.context;
    SharedPreferences sharedPreferences = context.getSharedPreferences("MyAppPrefs", 0);
    boolean isSubscribed = sharedPreferences.getBoolean("is_subscribed", false);
    String currentProductId = sharedPreferences.getString("product_id", "");
    // The upgrade or downgrade path depends only on the stored is_subscribed flag, not on the
    // current product id, which is only logged.
    if (isSubscribed) {
      logMessage = new StringBuilder();
      logMessage.append("User already has a subscription. Upgrading/downgrading. Current product ID ");
      logMessage.append(productId);
      CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", logMessage.toString());
      purchase.getPurchaseToken();
      logMessage = new StringBuilder();
      logMessage.append("Initiating subscription upgrade/downgrade from ");
      logMessage.append(currentProductId);
      logMessage.append(" to ");
      logMessage.append(productId);
      CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", logMessage.toString());
      SharedPreferences sharedPreferences2 = context.getSharedPreferences("MyAppPrefs", 0);
      String activeSubToken = sharedPreferences2.getString("active_subscription_token", "");
      
      // With no stored active token, the method logs an error and returns. No flow is launched and
      // the user sees nothing.
      if (activeSubToken.isEmpty()) {
        CommonUtils.logToFile(3, "SubscriptionPurchaseHandler", "No active subscription token found for upgrade/downgrade");
        return;
      } else {
        if (productDetails != null) {
          List subscriptionOffers = productDetails.subscriptionOffers;
          if (subscriptionOffers != null && !subscriptionOffers.isEmpty()) {
            // Only the first offer's token is used, matching the offer the price was taken from.
            offerToken = ((ConsentRequest) subscriptionOffers.get(0)).offerToken;
          }
        }
        
        logMessage = new StringBuilder();
        logMessage.append("offer token value ");
        logMessage.append(offerToken);
        CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", logMessage.toString());
        AcknowledgementPendingIntentBuilder updateParamsBuilder = new AcknowledgementPendingIntentBuilder();
        updateParamsBuilder.oldPurchaseToken = activeSubToken;
        updateParamsBuilder.replacementMode = 2;
        
        SubscriptionUpdateParams updateInfo = updateParamsBuilder.build();
        BillingFlowBuilder builder = new BillingFlowBuilder();
        AcknowledgementPendingIntentBuilder defaultUpdateParams = new AcknowledgementPendingIntentBuilder();
        defaultUpdateParams.brandCircuitBreakerEnabled = true;
        builder.subscriptionUpdateParams = defaultUpdateParams;
        ProductDetailsParamsBuilder paramsBuilder = new ProductDetailsParamsBuilder(0);
        paramsBuilder.productDetails = productDetails;
        if (productDetails.getOfferDetails() != null) {
          String token = productDetails.getOfferDetails().offerToken;
          if (token != null) {
            paramsBuilder.offerToken = token;
          }
        }
        
        // The first-offer token overrides any token set from getOfferDetails above. An empty
        // token, including the no-offers case, throws before the flow is built.
        if (TextUtils.isEmpty(offerToken)) {
          throw new IllegalArgumentException("offerToken can not be empty");
        }
        paramsBuilder.offerToken = offerToken;

        List paramsList = Collections.singletonList(paramsBuilder.build());

        // Set product list
        builder.productDetailsParamsList = new ArrayList<>(paramsList);

        // Set subscription update params
        AcknowledgementPendingIntentBuilder intentBuilder = new AcknowledgementPendingIntentBuilder();
        intentBuilder.oldPurchaseToken = (String) updateInfo.oldProductId;
        intentBuilder.replacementMode = updateInfo.replacementMode;
        intentBuilder.alternateAppPendingIntent = (String) updateInfo.oldPurchaseToken;
        
        builder.subscriptionUpdateParams = intentBuilder;
        
        BillingFlowParams flowParams = builder.build();
 

        // context is cast to Activity, so it must be one. A responseCode of 0 only confirms the
        // flow opened; this method receives no purchase result.
        BillingResult flowResult = this.billingClient.launchBillingFlow((Activity) context, flowParams);
        if (flowResult.responseCode == 0) {
            String successMsg = "Subscription update flow launched successfully.";
            String tag = "SubscriptionPurchaseHandler";
            Log.d(tag, successMsg);
            CommonUtils.logToFile(4, tag, "Subscription update flow launched successfully");
        } else {
            String errorMsg = "Failed to launch subscription update flow: " + flowResult.debugMessage;
            String tag = "SubscriptionPurchaseHandler";
            Log.e(tag, errorMsg);
            CommonUtils.logToFile(3, tag, "Failed to launch subscription update flow: " + flowResult.debugMessage);
            // On a launch failure the user gets a toast, and the stored preferences stay
            // unchanged.
            Toast.makeText(context, "Failed to launch subscription update flow", Toast.LENGTH_SHORT).show();
        }
   
      }
    }
    else {
        logMessage = new StringBuilder();
        logMessage.append("User is currently not subscribed. Subscription price ");
        logMessage.append(price);
        logMessage.append(". Fetching expiry date from server!");
        String message = logMessage.toString();
        CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", message);
        // This PurchaseHandler carries the purchase, id, name and price. It serves as the server
        // callback and also receives any JSON build failure.
        PurchaseHandler callback = new PurchaseHandler(this, purchase, productId, productName, price);
        CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", "Executing fetch expiry date from server method");
        JSONObject subscriptionRequestData = new JSONObject();
        try {
          subscriptionRequestData.put("package_name", context.getString(R.string.package_name));
          subscriptionRequestData.put("subscription_id", purchase.a().get(0));
          subscriptionRequestData.put("purchase_token", purchase.getPurchaseToken());
        } catch (JSONException exception) {
          // A JSONException goes to onVerificationFailed, and the method returns without starting
          // a request.
          callback.onVerificationFailed(exception);
          return;
        }
        StringBuilder subInfoBuilder = new StringBuilder();
        subInfoBuilder.append("Package ");
        subInfoBuilder.append(context.getString(R.string.package_name));
        subInfoBuilder.append(", subscription id ");
        subInfoBuilder.append((String) purchase.a().get(0));
        subInfoBuilder.append(", purchase token ");
        subInfoBuilder.append(purchase.getPurchaseToken());
        CommonUtils.logToFile(4, "SubscriptionPurchaseHandler", subInfoBuilder.toString());
        // The request runs on a new thread. ServerRequestRunnable receives this handler, the body
        // and the callback.
        ServerRequestRunnable requestTask = new ServerRequestRunnable(this, subscriptionRequestData, callback, 15);
        new Thread(requestTask).start();
    }
}
}
