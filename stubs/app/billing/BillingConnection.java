// Stand-in for Play Billing's BillingClientImpl under a second name: the same class as BillingSession (library copy only; compiles, no behaviour).
package app.billing;

import app.billing.purchase.ConsumablePurchaseHandler;
import app.callback.RequestCallback;

public class BillingConnection extends BillingSession {
    public void handleQuery(QueryRequest request, BillingUpdateListener listener) {
    }

    public void handleConsume(ConsumeRequest request, ConsumablePurchaseHandler handler) {
    }

    public void handleRequest(TaskDispatcher dispatcher, RequestCallback callback) {
    }
}
