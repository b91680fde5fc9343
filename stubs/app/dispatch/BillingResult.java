// Stand-in for Play Billing's BillingResult under the name LiveDataObserver reads. It is the middle of the chain
// app.billing.BillingResult <- this <- app.dispatch.SignedBlobs (see app.billing.BillingResult).
package app.dispatch;

public abstract class BillingResult extends app.billing.BillingResult {
    protected BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
