// Stand-in for Play Billing's internal BillingResult constants; billing.BillingErrors is the same class (library copy only; compiles, no behaviour).
package app.billing;

public class BillingResults {
    public static BillingResult fallbackResult;
}
