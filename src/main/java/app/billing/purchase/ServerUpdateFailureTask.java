/*
 * Runnable that hides the plans screen's loading overlay and shows a server-update failure toast.
 * The mode is stored, but 0 and every other value run the same steps. The activity is reached
 * through the host's activity field.
 */
package app.billing.purchase;


import com.fendanix.clikdial.activities.PlansActivity;

public final class ServerUpdateFailureTask implements Runnable {
  public final int mode;
  public final PurchaseHandler host;

  public ServerUpdateFailureTask(PurchaseHandler host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void run() {
    PurchaseHandler host = this.host;
    switch (this.mode) {
      case 0:
        // The cast throws ClassCastException if the host's activity is not a PlansActivity.
        PlansActivity plansActivity = (PlansActivity) host.activity;
        plansActivity.hideLoadingOverlay();
        ((PlansActivity) host.activity).showToast("Server update failed!");
        break;
      default:
        PlansActivity plansActivity2 = (PlansActivity) host.activity;
        plansActivity2.hideLoadingOverlay();
        ((PlansActivity) host.activity).showToast("Server update failed!");
        break;
    }
  }
}
