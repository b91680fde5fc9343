/*
 * Logs that the Google sign-out task finished, to both Logcat and the file log, without checking
 * whether it succeeded; both constructors ignore their inputs.
 */
package app.dispatch;

import app.listeners.CompletionCallback;
import app.logging.CommonUtils;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SignOutCompleteListener implements CompletionCallback, OnCompleteListener {

    public SignOutCompleteListener(app.handlers.BaseActivity baseActivity) {

    }

    public SignOutCompleteListener() {

    }

    @Override
    public void onComplete(Task task) {
        Log.d("BaseActivity", "Google Sign-Out completed.");
        CommonUtils.logToFile(4,"BaseActivity","Google sign-out completed");
    }
}
