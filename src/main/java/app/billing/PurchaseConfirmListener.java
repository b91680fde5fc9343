/*
 * Runs when the user confirms the purchase dialog. It builds product parameters for the chosen
 * product, picks an offer token, wraps the parameters in flow parameters with update params
 * enabled, and asks the adapter's billing client to launch the billing flow from the adapter's
 * activity. The returned response code is only logged; nothing else reacts to failure.
 */
package app.billing;

import app.logging.CommonUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import app.purchase.ProductParamsBuilder;

import java.util.ArrayList;
import java.util.List;

import app.collect.ListCursor;
import app.collect.ReadOnlyList;
import app.elements.ElementChecks;

public final class PurchaseConfirmListener implements DialogInterface.OnClickListener {
    public final PlansAdapter adapter;
    public final ProductDetails product;

    public PurchaseConfirmListener(PlansAdapter plansAdapter, ProductDetails productDetails) {
        this.adapter = plansAdapter;
        this.product = productDetails;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        PlansAdapter plansAdapter = this.adapter;
        plansAdapter.getClass();
        CommonUtils.logToFile(4, "ProductsAdapter", "Executing launch purchase flow method");
        ProductParamsBuilder paramsBuilder = new ProductParamsBuilder(0);
        ProductDetails productDetails = this.product;
        paramsBuilder.product = productDetails;
        // A product with a one-time offer uses that offer's token when it is non-null; otherwise
        // no token is set at this step.
        if (productDetails.oneTimeOffer() != null) {
            productDetails.oneTimeOffer().getClass();
            String oneTimeOfferToken = productDetails.oneTimeOffer().offerToken;
            if (oneTimeOfferToken != null) {
                paramsBuilder.offerToken = oneTimeOfferToken;
            }
        }
        // For subscriptions, the first offer's token overrides any one-time token. With no offers,
        // the method logs and returns without launching. An empty token throws
        // IllegalArgumentException out of the click handler.
        if ("subs".equals(productDetails.productType)) {
            List offers = productDetails.offerDetails;
            if (offers == null || offers.isEmpty()) {
                CommonUtils.logToFile(3, "ProductsAdapter", "Subscription product does not have any offer details available.");
                return;
            }
            String offerToken = ((OfferDetails) offers.get(0)).offerToken;
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            paramsBuilder.offerToken = offerToken;
        }
        FlowParamsBuilder flowParamsBuilder = new FlowParamsBuilder();
        UpdateParamsBuilder updateParamsBuilder = new UpdateParamsBuilder();
        updateParamsBuilder.enabled = true;
        flowParamsBuilder.updateParams = updateParamsBuilder;
        // The single built product entry is checked for null elements, then copied into a new
        // ArrayList as the flow's only product.
        Object[] params = {paramsBuilder.build()};
        ListCursor emptyCursor = ReadOnlyList.emptyCursor;
        ElementChecks.checkElementsNotNull(1, params);
        flowParamsBuilder.productParamsList = new ArrayList(ReadOnlyList.fromArray(1, params));
        FlowParams flowParams = flowParamsBuilder.build();
        Activity activity = (Activity) plansAdapter.context;
        BillingResult result = plansAdapter.billingClient.launchBillingFlow(activity, flowParams);
        // Only response code 0 counts as a launch; any other code writes the debug message to both
        // Logcat and the file log.
        if (result.responseCode == 0) {
            Log.d("ProductsAdapter", "Purchase flow launched successfully.");
            CommonUtils.logToFile(4, "ProductsAdapter", "Purchase flow launched successfully");
        } else {
            Log.d("ProductsAdapter", "Failed to launch purchase flow: " + result.debugMessage);
            CommonUtils.logToFile(3, "ProductsAdapter", "Failed to launch purchase flow: " + result.debugMessage);
        }
    }
}
