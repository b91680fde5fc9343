package app.billing.purchase;

import androidx.fragment.app.f_2;

import com.fendanix.clikdial.activities.PlansActivity;

public final class ServerUpdateFailureTask implements Runnable {
  public final int mode;
  public final f_2 host;

  public ServerUpdateFailureTask(f_2 host, int i) {
    this.mode = i;
    this.host = host;
  }

  @Override
  public final void run() {
    int i = this.mode;
    f_2 host = this.host;
    switch (i) {
      case 0:
        PlansActivity plansActivity = (PlansActivity) host.d;
        plansActivity.hideLoadingOverlay();
        ((PlansActivity) host.d).showToast("Server update failed!");
        break;
      default:
        PlansActivity plansActivity2 = (PlansActivity) host.d;
        plansActivity2.hideLoadingOverlay();
        ((PlansActivity) host.d).showToast("Server update failed!");
        break;
    }
  }
}
