package app.handlers;

import app.logging.CommonUtils;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Listener set on the navigation menu of {@link BaseActivity} that also handles
 * failures while updating the user status.
 */
public final class StatusUpdateFailureListener implements Z1.c_2, OnFailureListener {

    /**
     * Reference to the parent BaseActivity.
     * The listener triggers a failure callback on this activity when an error occurs.
     */
    public final BaseActivity activity;

    /**
     * Constructor for the StatusUpdateFailureListener.
     *
     * @param activity the parent activity.
     */
    public StatusUpdateFailureListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the failure event for status updates.
     * <p>
     * It calls the {@link BaseActivity}'s {@code onStatusUpdateFailed()} method and logs the error message.
     *
     * @param exception the exception that caused the failure.
     */
    @Override
    public final void onFailure(Exception exception) {
        // Trigger the failure callback on the parent activity
        this.activity.onStatusUpdateFailed();
        // Log the error message
        Log.e("BaseActivity", "Error updating user status: " + exception.getMessage());
        CommonUtils.logToFile(3, "BaseActivity", "Error updating user status " + exception.getMessage());
    }
}
