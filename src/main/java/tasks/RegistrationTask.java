package tasks;

import android.app.Activity;

import app.billing.StateListener;
import app.logging.CommonUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Kind 3 reads the signed-in user's isRegistrationComplete from the Realtime Database and hands it to the listener
 * on the UI thread; without a user, or when the value can't be read, registration counts as incomplete.
 */
public final class RegistrationTask implements Runnable {
    public final Activity activity;
    public final StateListener listener;
    public final int kind;

    public RegistrationTask(Activity activity, StateListener listener, int kind) {
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            CommonUtils.logToFile(3, "RegistrationTask", "No signed-in user to check");
            activity.runOnUiThread(() -> listener.onStateChanged(false));
            return;
        }
        FirebaseDatabase.getInstance().getReference().child(user.getUid()).child("isRegistrationComplete").get().addOnCompleteListener(task -> {
            boolean complete = task.isSuccessful() && Boolean.TRUE.equals(task.getResult().getValue());
            activity.runOnUiThread(() -> listener.onStateChanged(complete));
        });
    }
}
