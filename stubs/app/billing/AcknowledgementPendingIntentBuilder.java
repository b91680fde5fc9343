// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder as SubscriptionPurchaseHandler uses
// it. build() gives a SubscriptionUpdateParams whose fields the handler copies back into a new builder as
// oldPurchaseToken <- oldProductId and alternateAppPendingIntent <- oldPurchaseToken, so build() stores them that way
// round (the names are the app's). The stand-in's purchase flow does not read these values.
package app.billing;

import app.updates.SubscriptionUpdateParams;

public final class AcknowledgementPendingIntentBuilder {
    public boolean brandCircuitBreakerEnabled;
    public String oldPurchaseToken;
    public int replacementMode;
    public String alternateAppPendingIntent;

    public final SubscriptionUpdateParams build() {
        return new SubscriptionUpdateParams(oldPurchaseToken, replacementMode, alternateAppPendingIntent);
    }
}
