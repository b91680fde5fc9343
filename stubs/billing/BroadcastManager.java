// Stand-in for Play Billing's BillingBroadcastManager (holds the purchases listener; the callers never name this type) (library copy only; compiles, no behaviour).
package billing;

public class BroadcastManager {
    public BillingUpdateListener listener;
}
