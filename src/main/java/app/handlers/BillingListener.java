/*
 * Reacts to billing callbacks for the plans screen. onPurchasesUpdated only hands the result and
 * purchase list to the UI thread. handlePurchases branches on the response code. On success it
 * stores the default billing client on the activity and builds a consumable handler and a
 * subscription handler, which share that client and the activity's product-details map. It then
 * routes each supplied purchase to one of them by product type. A cancel code shows a message, and
 * any other code shows an error and sends the user home.
 */
package app.handlers;

import app.logging.CommonUtils;

import app.billing.purchase.PurchaseHandler;

import com.android.billingclient.api.Purchase;
import com.fendanix.clikdial.activities.PlansActivity;

import app.billing.BillingUpdateListener;
import app.billing.BillingResult;
import app.billing.BillingClientHolder;
import app.billing.ProductDetails;
import app.config.BillingDefaults;
import app.billing.purchase.SubscriptionPurchaseHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class BillingListener implements BillingUpdateListener {
    public final PlansActivity activity;
    public BillingListener(PlansActivity activity){
        this.activity = activity;
    }

    public final void handlePurchases(BillingResult billingResult, List purchases) {
        CommonUtils.logToFile(4, "PlansActivity", "Billing client callback received with code: " + billingResult.responseCode);
        // Code 0 is handled as success, 1 as cancellation by the user, and every other code as an
        // error that leaves the plans screen.
        switch (billingResult.responseCode) {
            case 0 -> {
                CommonUtils.logToFile(4, "PlansActivity", "Billing client ready");
                // The chained assignment puts the default client both on the activity and in the
                // local, so both handlers get the same client; the subscription handler reads it
                // back through activity.plansAdapter.
                BillingClientHolder billingClient = activity.plansAdapter = BillingDefaults.DEFAULT_CLIENT;
                HashMap productDetails = activity.productDetails;

                // Initialize purchase handlers
                PurchaseHandler consumablesPurchaseHandler = new PurchaseHandler();
                consumablesPurchaseHandler.m = new HashSet<>();
                consumablesPurchaseHandler.context = activity;
                consumablesPurchaseHandler.billingClient = billingClient;
                consumablesPurchaseHandler.productDetails = productDetails;
                consumablesPurchaseHandler.activity = activity;
                // Both handlers must be stored on the activity before the loop below, because the
                // loop calls them through the activity's fields rather than through the locals.
                activity.consumableHandler = consumablesPurchaseHandler;

                activity.subscriptionHandler = new SubscriptionPurchaseHandler(
                        activity,
                        activity.plansAdapter,
                        productDetails,
                        activity
                );
                CommonUtils.logToFile(4, "PlansActivity", "Initialized purchase handlers");
                // Handle any existing purchases
                if (purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        CommonUtils.logToFile(4, "PlansActivity", "Processing existing purchase");
                        CommonUtils.logToFile(4, "PlansActivity", "Executing handlePurchase method");
                        try {
                            // The first element returned by purchase.a() keys the details lookup;
                            // a purchase whose key has no details is logged and skipped rather
                            // than failing.
                            String productId = (String) purchase.a().get(0);
                            ProductDetails details = (ProductDetails) productDetails.get(productId);
                            if (details == null) {
                                CommonUtils.logToFile(3, "PlansActivity", "Product details not found for id: " + productId);
                                continue;
                            }
                            // Only "inapp" and "subs" are acted on; for example a type of "subs"
                            // goes to the subscription handler, and any other type is passed over
                            // without a log line.
                            String productType = details.productType;
                            if ("inapp".equals(productType)) {
                                CommonUtils.logToFile(4, "PlansActivity", "Handling consumable purchase");
                                activity.consumableHandler.consume(purchase);
                                continue;
                            }
                            if ("subs".equals(productType)) {
                                CommonUtils.logToFile(4, "PlansActivity", "Handling subscription purchase");
                                activity.subscriptionHandler.handleSubscriptionPurchase(purchase);
                            }
                        } catch (Exception e) {
                            // The try covers a single purchase, so an exception hides the overlay
                            // and shows a message for that purchase alone, and the loop carries on
                            // with the next one.
                            activity.hideLoadingOverlay();
                            CommonUtils.logToFile(3, "PlansActivity", "Could not execute handle purchase " + e.getMessage());
                            activity.showMessage("Could not process purchase!");
                        }
                    }
                }
                CommonUtils.logToFile(4, "PlansActivity", "No existing purchases available");
            }
            case 1 -> {
                CommonUtils.logToFile(4, "PlansActivity", "Purchase response cancelled by user");
                activity.showMessage("Purchase cancelled!");
            }
            default -> {
                CommonUtils.logToFile(3, "PlansActivity", "Error in initializeBillingClient: " + billingResult.debugMessage);
                activity.showMessage("Something went wrong! Navigating to home page");
                activity.navigateToHome();
            }
        }
    }
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Nothing is processed on the callback's thread; the result and list go to the UI thread
        // inside a ServerRequestRunnable of kind 13.
        activity.runOnUiThread(new ServerRequestRunnable(activity, billingResult, purchases, 13));
    }
}
