package app.handlers;

import app.logging.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MenuItem;

import app.dispatch.SignOutCompleteListener;

import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Collections;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Listener set on the navigation menu of {@link BaseActivity} that also handles
 * failures while updating the user status.
 */
public final class StatusUpdateFailureListener implements NavigationView.OnNavigationItemSelectedListener, OnFailureListener {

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

    /**
     * Handles a tap on a drawer item: the lock-screen calling switch, the permission settings, or sign-out (the
     * user's status in the database, then Firebase and Google sign-out, and back to MainActivity).
     *
     * @param item the tapped item.
     * @return true, the item is handled.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.allow_calling_on_lock_screen) {
            SharedPreferences prefs = activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
            // Flips the stored value. A missing preference counts as false, so the first tap turns
            // it on.
            boolean allowed = !prefs.getBoolean("allow_calling_on_lock_screen", false);
            // apply writes asynchronously, so the checkbox is set from the local value rather than
            // re-read.
            prefs.edit().putBoolean("allow_calling_on_lock_screen", allowed).apply();
            item.setChecked(allowed);
        } else if (id == R.id.permission_settings) {
            activity.openMiuiPermissionSettings();
        } else if (id == R.id.sign_out) {
            // The subclass hook runs before any sign-out step.
            activity.onContentReady();
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // The status write is issued while the user is still signed in, so the uid is known.
            // Its failures reach onFailure; success is ignored.
            if (user != null) {
                FirebaseDatabase.getInstance().getReference().child(user.getUid()).updateChildren(Collections.singletonMap("status", "logged_out"))
                        .addOnFailureListener(this);
            }
            FirebaseAuth.getInstance().signOut();
            // Google sign-out runs after Firebase sign-out, and its completion goes to
            // SignOutCompleteListener.
            activity.signInClient.signOut().addOnCompleteListener(new SignOutCompleteListener(activity));
            activity.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE).edit().remove("isLoggedIn").apply();
            CommonUtils.logToFile(1, "BaseActivity", "Signed out");
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TASK removes the current task, so Back cannot return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
        // Every item, including unrecognised ids, is reported as handled.
        return true;
    }
}
