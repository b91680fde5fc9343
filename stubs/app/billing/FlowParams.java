// Stand-in for Play Billing's BillingFlowParams as PurchaseConfirmListener gets it from FlowParamsBuilder. The other
// name for the same thing, BillingFlowParams (SubscriptionPurchaseHandler), extends it, so the client's one
// launchBillingFlow takes both. It holds the products to buy (what the params builders' build() give).
package app.billing;

import java.util.List;

public class FlowParams {
    final List products;

    FlowParams(List products) {
        this.products = products;
    }
}
