// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder as SubscriptionPurchaseHandler uses it
// (fields productDetails and offerToken, build()). build() checks the fields and gives the product itself, which is
// all the stand-in's purchase flow needs from a list entry.
package app.task;

import app.billing.ProductDetails;

public final class ProductDetailsParamsBuilder {
    public ProductDetails productDetails;
    public String offerToken;

    // The int is the kind of the R8-merged class in the app; this stand-in has only the builder role.
    public ProductDetailsParamsBuilder(int kind) {
    }

    public final ProductDetails build() {
        if (productDetails == null) {
            throw new NullPointerException("A product is needed for the purchase flow");
        }
        if ("subs".equals(productDetails.productType) && offerToken == null) {
            throw new NullPointerException("A subscription needs an offer token for the purchase flow");
        }
        return productDetails;
    }
}
