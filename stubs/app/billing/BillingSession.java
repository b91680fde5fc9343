// Stand-in for Play Billing's BillingClientImpl as the library copy's consume timeout sees it; BillingConnection and billing.BillingClientHolder are the same class (library copy only; compiles, no behaviour).
package app.billing;

public class BillingSession {
    public void reportResult(int code, int operation, BillingResult result) {
    }
}
