// Stand-in for Play Billing's BillingResult as the library copy names it (billing.BillingResult); a = the response
// code (R8 name), read from zze.zzf(...) in app.billing.TaskDispatcher.handleBillingResult. Plain: no app job
// reaches it.
package billing;

public class BillingResult {
    public int a;
}
