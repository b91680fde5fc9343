// Stand-in for Play Billing's BillingFlowParams.Builder as SubscriptionPurchaseHandler uses it
// (subscriptionUpdateParams, productDetailsParamsList, build()). The update parameters change nothing in the
// stand-in's flow.
package app.billing;

import java.util.ArrayList;

public final class BillingFlowBuilder {
    public AcknowledgementPendingIntentBuilder subscriptionUpdateParams;
    public ArrayList productDetailsParamsList;

    public final BillingFlowParams build() {
        if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("The purchase flow needs at least one product");
        }
        return new BillingFlowParams(new ArrayList(productDetailsParamsList));
    }
}
