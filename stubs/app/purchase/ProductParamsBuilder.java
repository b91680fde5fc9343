// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder as PurchaseConfirmListener uses it
// (fields product and offerToken, build()). build() checks the fields and gives the product itself, which is all the
// stand-in's purchase flow needs from a list entry.
package app.purchase;

import app.billing.ProductDetails;

public final class ProductParamsBuilder {
    public ProductDetails product;
    public String offerToken;

    // The int is the kind of the R8-merged class in the app; this stand-in has only the builder role.
    public ProductParamsBuilder(int kind) {
    }

    public final ProductDetails build() {
        if (product == null) {
            throw new NullPointerException("A product is needed for the purchase flow");
        }
        if ("subs".equals(product.productType) && offerToken == null) {
            throw new NullPointerException("A subscription needs an offer token for the purchase flow");
        }
        return product;
    }
}
