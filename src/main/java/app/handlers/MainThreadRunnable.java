package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import app.billing.PlansAdapter;
import app.logging.CommonUtils;

import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.MainActivity;
import com.fendanix.clikdial.services.DialerService;
import com.fendanix.clikdial.services.MyFirebaseMessagingService;

/**
 * Runnable merged by kind: 22 refreshes the e-mail screen when its OTP expires, 23 reports a failed token update,
 * 25 restarts DialerService when the restart broadcast did not, 26 tells that the push token or user id is missing,
 * 27 tells that billing is not ready.
 */
public final class MainThreadRunnable implements Runnable {
    /**
     * target is cast differently per kind: ResendTimer for 22, ServerResponseCallback for 23,
     * DialerService for 25, MyFirebaseMessagingService for 26 and PlansAdapter for every other
     * kind. Any other type makes run() throw ClassCastException.
     */
    public final Object target;
    public final int kind;

    public MainThreadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22:
                ((EmailSignUp) ((ResendTimer) target).target).refreshUiState();
                return;
            case 23: {
                MainActivity activity = (MainActivity) ((ServerResponseCallback) target).target;
                Toast.makeText(activity, "Something went wrong! Server error!", Toast.LENGTH_SHORT).show();
                activity.onTokenUpdateFailed();
                return;
            }
            case 25: {
                DialerService service = (DialerService) target;
                // The restart happens only while restarting is enabled and the user did not stop
                // the service, so a deliberate stop is not undone.
                if (DialerService.restartEnabled.get() && !DialerService.isStoppedByUser) {
                    CommonUtils.logToFile(1, "DialerService", "Restart broadcast not handled, restarting the service directly");
                    service.startForegroundService(new Intent(service, DialerService.class).setAction("ACTION_START_FOREGROUND_SERVICE"));
                }
                return;
            }
            case 26: {
                MyFirebaseMessagingService service = (MyFirebaseMessagingService) target;
                Toast.makeText(service.getApplicationContext(), "Push token or account id is missing!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every kind not listed above lands here, not only 27, so the target must be a
            // PlansAdapter.
            default:
                Toast.makeText(((PlansAdapter) target).context, "Billing is not ready yet. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
