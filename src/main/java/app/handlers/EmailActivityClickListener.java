package app.handlers;

import app.logging.CommonUtils;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.auth.AuthListener;

import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.EmailActivity;
import com.fendanix.clikdial.activities.EmailSignUp;
import com.fendanix.clikdial.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import u2.B_2;
import androidx.credentials.GetCredentialRequest;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

/**
 *  EmailActivityClickListener class that implements various click listeners based on the mode
 *  of operation. It handles opening the main screen, Google sign-in and opening the sign-up screen.
 *
 *  The mode of operation is determined by the mode variable, which can be set to 0 (open main),
 *  1 (Google sign-in), or another value (open sign-up).
 */
public final class EmailActivityClickListener implements View.OnClickListener {

    /**
     * Mode of operation to determine which click listener to use.
     * 0: Open MainActivity
     * 1: Google sign-in
     * other: Open EmailSignUp
     */
    public final int mode;

    /**
     * Reference to the parent activity that this class is used with.
     */
    public final EmailActivity activity;

    /**
     * Constructor for EmailActivityClickListener.
     * @param activity the parent activity that this class is used with
     * @param mode the mode of operation to determine which click listener to use
     */
    public EmailActivityClickListener(EmailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Click listener that handles the click event based on the mode of operation.
     * @param view the view that was clicked
     */
    @Override
    public final void onClick(View view) {
        // One listener class serves three buttons; any mode other than 0 or 1 opens sign-up.
        switch (this.mode) {

            case 0: {
                CommonUtils.logToFile(4, "EmailActivity", "Initializing Main activity");
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                break;
            }

            case 1: {
                CommonUtils.logToFile(4, "EmailActivity", "Google sign-in button clicked");
                CommonUtils.logToFile(4, "EmailActivity", "Executing proceedWithSignIn method");
                // Read from the activity's auth instance at click time, so it reflects any sign-in
                // completed since the screen opened.
                u2.l_2 currentUser = this.activity.firebaseAuth.f;
                CommonUtils.logToFile(4, "EmailActivity", "Checking if user is signed in using email");
                boolean byEmail = false;
                if (currentUser != null) {
                    // Firebase names email/password sign-in with the provider id "password". A
                    // match on any of the user's providers counts, and the comparison ignores
                    // case.
                    Iterator userProviderIterator = ((v2.d_2) currentUser).e.iterator();
                    while (userProviderIterator.hasNext()) {
                        String provider = ((B_2) userProviderIterator.next()).o();
                        if ("password".equalsIgnoreCase(provider)) {
                            byEmail = true;
                            break;
                        }
                    }
                }
                // A user already signed in with email skips the Google flow entirely.
                if (byEmail) {
                    CommonUtils.logToFile(4, "EmailActivity", "User is signed in using email. Calling handleSignInSuccess method");
                    this.activity.handleSignInSuccess(currentUser);
                } else {
                    CommonUtils.logToFile(4, "EmailActivity", "User is not signed in using email");
                    // The progress container is optional. It is shown before the credential
                    // request and hidden again on failure.
                    if (this.activity.containerLayout != null) {
                        this.activity.containerLayout.setVisibility(View.VISIBLE);
                    }
                    // The Credential Manager path is used only on API 28 and above; older devices
                    // go straight to the legacy flow.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CommonUtils.logToFile(4, "EmailActivity", "Using Credential Manager for sign-in");
                        CommonUtils.logToFile(4, "EmailActivity", "Executing request google ID credential");
                        try {
                            String serverClientId = this.activity.getString(R.string.default_web_client_id);
                            Intrinsics.checkNotNullParameter(serverClientId, "serverClientId");
                            // An empty client id is rejected here and, through the catch below,
                            // ends in the legacy flow.
                            if (serverClientId.length() <= 0) {
                                throw new IllegalArgumentException("serverClientId should not be empty");
                            }
                            GetGoogleIdOption googleIdOption = new GetGoogleIdOption(
                                    serverClientId, null, null, null,
                                    false, false, false
                            );
                            ArrayList optionList = new ArrayList();
                            optionList.add(googleIdOption);
                            GetCredentialRequest request = new GetCredentialRequest(
                                    CollectionsKt.toList(optionList), null, null
                            );
                            // The result arrives asynchronously through AuthListener on the
                            // background executor, not on this thread.
                            this.activity.credentialManager.getCredentialAsync(this.activity, request, this.activity.backgroundExecutor, new AuthListener(this.activity));
                        } catch (Exception ex) {
                            CommonUtils.logToFile(3, "EmailActivity", "Failed to request credential: " + ex.getMessage());
                            if (this.activity.containerLayout != null) {
                                this.activity.containerLayout.setVisibility(View.GONE);
                            }
                            Toast.makeText(this.activity, "Sign-in failed", Toast.LENGTH_SHORT).show();
                            CommonUtils.logToFile(4, "EmailActivity", "Sign in failed");
                            this.activity.launchLegacyGoogleSignIn();
                        }
                    } else {
                        CommonUtils.logToFile(4, "EmailActivity", "Using legacy Google Sign-In");
                        this.activity.launchLegacyGoogleSignIn();
                    }
                }
                break;
            }
            default: {
                CommonUtils.logToFile(4, "EmailActivity", "Navigating to EmailSignUp activity");
                this.activity.startActivity(new Intent(this.activity, EmailSignUp.class));
            }
        }
    }
}
