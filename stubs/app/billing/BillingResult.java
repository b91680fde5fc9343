// Stand-in for Play Billing's BillingResult, the name the app's purchase code reads (responseCode, debugMessage).
// Play Billing's one result type goes by three names in the app: app.billing.BillingResult, app.dispatch.BillingResult
// and app.dispatch.SignedBlobs. They form one chain (SignedBlobs extends app.dispatch.BillingResult extends this), and
// every result is made as a SignedBlobs, so it fits wherever any of the three names is expected.
package app.billing;

public abstract class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    protected BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
