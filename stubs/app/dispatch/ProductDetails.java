// Stand-in for Play Billing's ProductDetails under the name DispatchRunnable, NotificationSetupRunnable and
// SubscriptionErrorHandler use. It extends app.billing.ProductDetails; every product the stand-in client lists is made
// as this class, so it can be passed and cast under either name.
package app.dispatch;

import app.billing.OneTimeOffer;

import java.util.List;

public final class ProductDetails extends app.billing.ProductDetails {
    public ProductDetails(String productId, String productType, String title, String name, String description,
            List subscriptionOffers, OneTimeOffer oneTimeOffer) {
        super(productId, productType, title, name, description, subscriptionOffers, oneTimeOffer);
    }
}
