// Stand-in for Play Billing's BillingFlowParams.Builder as PurchaseConfirmListener uses it (updateParams,
// productParamsList, build()). The update parameters change nothing in the stand-in's flow.
package app.billing;

import java.util.ArrayList;

public final class FlowParamsBuilder {
    public UpdateParamsBuilder updateParams;
    public ArrayList productParamsList;

    public final FlowParams build() {
        if (productParamsList == null || productParamsList.isEmpty()) {
            throw new IllegalArgumentException("The purchase flow needs at least one product");
        }
        return new FlowParams(new ArrayList(productParamsList));
    }
}
