/*
 * One click handler serves three HomeActivity controls, chosen by the mode given at construction.
 * Mode 0 opens PlansActivity, mode 1 calls toggleService on the activity, and any other value
 * passes the activity to TaskDispatcher.getInstance().startWork.
 */
package app.handlers;

import app.billing.TaskDispatcher;
import app.logging.CommonUtils;

import android.content.Intent;
import android.view.View;

import com.fendanix.clikdial.activities.HomeActivity;
import com.fendanix.clikdial.activities.PlansActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int mode) {
        this.mode = mode;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeActivity homeActivity = this.activity;
        // Any mode other than 0 or 1, negative values included, reaches the default branch.
        switch (mode) {
            case 0: {
                int defaultMode = HomeActivity.DEFAULT_MODE;
                CommonUtils.logToFile(4, "HomeActivity", "Opening plans activity");
                homeActivity.startActivity(new Intent(homeActivity, PlansActivity.class));
                return;
            }
            case 1: {
                int defaultMode = HomeActivity.DEFAULT_MODE;
                homeActivity.toggleService(homeActivity);
                return;
            }
            default: {
                int defaultMode = HomeActivity.DEFAULT_MODE;
                TaskDispatcher.getInstance().startWork(homeActivity);
                return;
            }
        }
    }
}
