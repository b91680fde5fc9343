// Stand-in for Play Billing's ProductDetails under the name the app's purchase code reads. The objects the stand-in
// client hands out are its subclass app.dispatch.ProductDetails, so one object fits both names.
// subscriptionOffers and offerDetails are the same list (the subscription offers, null for "inapp");
// oneTimeOffer() and getOfferDetails() both give the one-time offer (null for "subs").
package app.billing;

import java.util.List;

public abstract class ProductDetails {
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final String description;
    public final List subscriptionOffers;
    public final List offerDetails;
    private final OneTimeOffer oneTimeOffer;

    protected ProductDetails(String productId, String productType, String title, String name, String description,
            List subscriptionOffers, OneTimeOffer oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.name = name;
        this.description = description;
        this.subscriptionOffers = subscriptionOffers;
        this.offerDetails = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public final OneTimeOffer oneTimeOffer() {
        return oneTimeOffer;
    }

    public final OneTimeOffer getOfferDetails() {
        return oneTimeOffer;
    }
}
