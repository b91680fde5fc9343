// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails as PlansAdapter and PurchaseConfirmListener read
// it (offerToken, pricing.phases). The offers the stand-in makes are its subclass ConsentRequest, the name that
// SubscriptionPurchaseHandler reads, so one offer fits both names.
package app.billing;

public abstract class OfferDetails {
    public final String offerToken;
    public final PricingPhases pricing;

    OfferDetails(String offerToken, PricingPhases pricing) {
        this.offerToken = offerToken;
        this.pricing = pricing;
    }
}
