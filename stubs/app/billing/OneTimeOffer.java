// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (the callers never name the type; they call
// ProductDetails.oneTimeOffer() / getOfferDetails() and read formattedPrice and offerToken).
package app.billing;

public final class OneTimeOffer {
    public final String formattedPrice;
    public final String offerToken;

    OneTimeOffer(String formattedPrice, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
    }
}
