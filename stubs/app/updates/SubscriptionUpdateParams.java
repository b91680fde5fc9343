// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams as SubscriptionPurchaseHandler reads it.
// oldProductId holds the builder's oldPurchaseToken and oldPurchaseToken the builder's alternateAppPendingIntent
// (see AcknowledgementPendingIntentBuilder).
package app.updates;

public final class SubscriptionUpdateParams {
    public final String oldProductId;
    public final int replacementMode;
    public final String oldPurchaseToken;

    public SubscriptionUpdateParams(String oldProductId, int replacementMode, String oldPurchaseToken) {
        this.oldProductId = oldProductId;
        this.replacementMode = replacementMode;
        this.oldPurchaseToken = oldPurchaseToken;
    }
}
