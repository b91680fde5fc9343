// Stand-in for Play Billing's BillingClientImpl under a third name: the same class as app.billing.BillingSession (library copy only; compiles, no behaviour).
package billing;

import app.billing.BillingConnection;

public class BillingClientHolder extends BillingConnection {
    public BroadcastManager broadcastManager;

    public void logFailure(int code, int operation, BillingResult result) {
    }
}
