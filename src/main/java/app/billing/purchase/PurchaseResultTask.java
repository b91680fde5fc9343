/*
 * Runnable that shows a subscription purchase outcome on the handler's plans screen, with the
 * message chosen by mode. Mode 0 shows an acknowledgement failure toast. Mode 1 hides the loading
 * overlay, shows an unknown-user toast and returns home. Mode 2 and any other value hide the
 * overlay and show a server-update failure toast.
 */
package app.billing.purchase;

import com.fendanix.clikdial.activities.PlansActivity;

public final class PurchaseResultTask implements Runnable {
  public final SubscriptionPurchaseHandler handler;
  public final int mode;

  public PurchaseResultTask(SubscriptionPurchaseHandler handler, int mode) {
    this.mode = mode;
    this.handler = handler;
  }

  @Override
  public final void run() {
    SubscriptionPurchaseHandler subscriptionPurchaseHandler = this.handler;
    // Mode 0 is the only case that leaves the loading overlay in place.
    switch (this.mode) {
      case 0:
        subscriptionPurchaseHandler.activity.showToast("Purchase acknowledgement failed.");
        break;
      case 1:
        PlansActivity plansActivity = subscriptionPurchaseHandler.activity;
        plansActivity.hideLoadingOverlay();
        plansActivity.showToast("Unknown user!");
        plansActivity.navigateToHome();
        break;
      case 2:
        PlansActivity plansActivity2 = subscriptionPurchaseHandler.activity;
        plansActivity2.hideLoadingOverlay();
        plansActivity2.showToast("Server update failed!");
        break;
      default:
        PlansActivity plansActivity3 = subscriptionPurchaseHandler.activity;
        plansActivity3.hideLoadingOverlay();
        plansActivity3.showToast("Server update failed!");
        break;
    }
  }
}
