// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails as SubscriptionPurchaseHandler reads it
// (offerToken, pricingDetails.pricingPhases). It extends OfferDetails; pricingDetails is the same object as pricing.
package app.billing;

public final class ConsentRequest extends OfferDetails {
    public final PricingPhases pricingDetails;

    ConsentRequest(String offerToken, PricingPhases pricingDetails) {
        super(offerToken, pricingDetails);
        this.pricingDetails = pricingDetails;
    }
}
