// Stand-in for Play Billing's ProductDetailsResponseListener (LiveDataObserver implements it as onPlansLoaded).
// DispatchConsumer kind 0 calls it as process(...), which hands on to onPlansLoaded.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public interface BillingUpdateListener {
    void onPlansLoaded(BillingResult billingResult, List productDetailsList);

    default void process(SignedBlobs billingResult, ArrayList productDetailsList) {
        onPlansLoaded(billingResult, productDetailsList);
    }
}
