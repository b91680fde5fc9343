// Stand-in for Play Billing's internal BillingResult constants under a second name: the same class as app.billing.BillingResults (library copy only; compiles, no behaviour).
package billing;

import app.billing.BillingResults;

public class BillingErrors extends BillingResults {
    public static BillingResult timeoutResult;
}
