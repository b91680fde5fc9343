/*
 * Switches the plans screen's loading overlay by kind: 0, 3, 4 and 7 show it, and every other kind
 * hides it. Kinds 1 and 2 also show a message about missing or failed products and send the user
 * home.
 */
package app.handlers;

import com.fendanix.clikdial.activities.PlansActivity;

public final class PlansActionRunnable implements Runnable {
    public final int kind;
    public final PlansActivity activity;

    public PlansActionRunnable(PlansActivity activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0 -> activity.showLoadingOverlay();
            case 1 -> {
                activity.hideLoadingOverlay();
                activity.showMessage("No products available. Returning home.");
                activity.navigateToHome();
            }
            case 2 -> {
                activity.hideLoadingOverlay();
                activity.showMessage("Error loading products.");
                activity.navigateToHome();
            }
            // Kind 5 and any value above 8 or below 0 reach the default and hide the overlay, as 6
            // and 8 do.
            case 3, 4 -> activity.showLoadingOverlay();
            case 6, 8 -> activity.hideLoadingOverlay();
            case 7 ->  activity.showLoadingOverlay();
            default -> activity.hideLoadingOverlay();
        }
    }
}
