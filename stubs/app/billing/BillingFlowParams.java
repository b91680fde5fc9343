// Stand-in for Play Billing's BillingFlowParams as SubscriptionPurchaseHandler gets it from BillingFlowBuilder; it is
// a FlowParams (see there).
package app.billing;

import java.util.List;

public final class BillingFlowParams extends FlowParams {
    BillingFlowParams(List products) {
        super(products);
    }
}
