/*
 * Reacts to a failed task on the phone verification screen by hiding the loading overlay, logging
 * the exception message, showing a long toast and recreating the activity.
 */
package app.handlers;

import app.logging.CommonUtils;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.fendanix.clikdial.activities.PhoneVerificationActivity;

import app.listeners.FailureAware;

public final class PhoneUpdateFailureListener implements OnFailureListener, FailureAware {
    public final PhoneVerificationActivity activity;
    public PhoneUpdateFailureListener(PhoneVerificationActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        activity.hideLoadingOverlay();
        CommonUtils.logToFile(3, "PhoneVerificationActivity" , "Could not update firebase database "+ e.getMessage());
        Toast.makeText(activity, "Could not update your details!", Toast.LENGTH_LONG).show();
        activity.recreate();
    }
}
