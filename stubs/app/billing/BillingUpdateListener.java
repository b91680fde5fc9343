// Stand-in for Play Billing's PurchasesUpdatedListener (app.handlers.BillingListener implements it). The stand-in
// client also answers queryPurchasesAsync through it (the PurchasesResponseListener shape is the same).
package app.billing;

import java.util.List;

public interface BillingUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
