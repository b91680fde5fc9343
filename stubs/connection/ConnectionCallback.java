// Stand-in for Play Billing's BillingClientStateListener (onResult = setup finished) (library copy only; compiles, no behaviour).
package connection;

import billing.BillingResult;

public interface ConnectionCallback {
    void onResult(BillingResult result);
}
