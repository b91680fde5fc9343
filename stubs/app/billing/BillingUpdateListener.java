// Stand-in for Play Billing's PurchasesUpdatedListener (app.handlers.BillingListener implements it).
package app.billing;

import java.util.List;

public interface BillingUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
