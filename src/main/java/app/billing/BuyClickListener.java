/*
 * Handles a tap on a plan's Buy button. It logs the product id, then checks whether the adapter's
 * billing client is ready, and posts follow-up work to the UI thread of the adapter's context,
 * which is cast to Activity. When the client is not ready, it posts a MainThreadRunnable with code
 * 27. When it is ready, it reads the stored subscription flag and passes it, with the product, to
 * a NotificationSetupRunnable.
 */
package app.billing;

import app.logging.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.handlers.MainThreadRunnable;

import app.dispatch.NotificationSetupRunnable;

public final class BuyClickListener implements View.OnClickListener {
    public final PlansAdapter adapter;
    public final ProductDetails product;

    public BuyClickListener(PlansAdapter plansAdapter, ProductDetails productDetails) {
        this.adapter = plansAdapter;
        this.product = productDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlansAdapter plansAdapter = this.adapter;
        // Throws NullPointerException here if the adapter field is null, before any logging.
        plansAdapter.getClass();
        ProductDetails productDetails = this.product;
        CommonUtils.logToFile(4, "ProductsAdapter", "Buy button clicked for product: " + productDetails.productId);
        boolean ready = plansAdapter.billingClient.isReady();
        Context context = plansAdapter.context;
        if (!ready) {
            CommonUtils.logToFile(3, "ProductsAdapter", "BillingClient is not ready. Aborting queryPurchasesAsync.");
            ((Activity) context).runOnUiThread(new MainThreadRunnable(plansAdapter, 27));
        } else {
            CommonUtils.logToFile(4, "ProductsAdapter", "BillingClient is ready. Checking for any active subscriptions");
            // Mode 0 is MODE_PRIVATE, and a missing "is_subscribed" key counts as not subscribed.
            boolean subscribed = context.getSharedPreferences("MyAppPrefs", 0).getBoolean("is_subscribed", false);
            ((Activity) context).runOnUiThread(new NotificationSetupRunnable(1, plansAdapter, productDetails, subscribed));
        }
    }
}
