// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder as PurchaseConfirmListener sets it
// (one flag, enabled). Plain: the stand-in's purchase flow does not read it.
package app.billing;

public final class UpdateParamsBuilder {
    public boolean enabled;
}
