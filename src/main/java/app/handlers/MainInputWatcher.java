/*
 * Re-validates MainActivity's inputs on each change. Mode 0 watches the mobile number with the
 * same rule MainClickListener uses (10 characters, first digit 6 to 9) and updates the country
 * label, sendOtpButton and primaryButton. Any other mode watches the OTP field and only hides the
 * keyboard once it holds 4 characters.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.MainActivity;

public final class MainInputWatcher implements TextWatcher {
    public final int mode;
    public final MainActivity activity;

    public MainInputWatcher(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                Log.d("MainActivity", "Changing mobile number");
                // Each edit copies the trimmed text into mobileNumber, which MainClickListener
                // also reads and writes.
                String enteredNumber = mainActivity.phoneNumberInput.getText().toString().trim();
                mainActivity.mobileNumber = enteredNumber;
                // primaryButton is disabled in every branch, so any change to the number requires
                // a fresh OTP validation. Resetting the label to indian_number also removes the
                // verified text.
                if (enteredNumber.length() != 10 || !(mainActivity.mobileNumber.startsWith("9") || mainActivity.mobileNumber.startsWith("8") || mainActivity.mobileNumber.startsWith("7") || mainActivity.mobileNumber.startsWith("6"))) {
                    mainActivity.sendOtpButton.setEnabled(false);
                    mainActivity.countryLabel.setText(R.string.invalid_number);
                    mainActivity.countryLabel.setTextColor(mainActivity.getColor(R.color.Red));
                    mainActivity.primaryButton.setEnabled(false);
                    return;
                } else if (mainActivity.isNotificationShown) {
                    mainActivity.countryLabel.setText(R.string.indian_number);
                    mainActivity.countryLabel.setTextColor(mainActivity.getColor(R.color.Black_light));
                    mainActivity.primaryButton.setEnabled(false);
                    mainActivity.hideKeyboard();
                    return;
                } else {
                    mainActivity.sendOtpButton.setEnabled(true);
                    mainActivity.countryLabel.setText(R.string.indian_number);
                    mainActivity.countryLabel.setTextColor(mainActivity.getColor(R.color.Black_light));
                    mainActivity.primaryButton.setEnabled(false);
                    mainActivity.hideKeyboard();
                    return;
                }
            default:
                // Counts raw characters without trimming, so "123 " also hides the keyboard. Any
                // length other than exactly 4 does nothing.
                if (mainActivity.otpInput.getText().toString().length() == 4) {
                    mainActivity.hideKeyboard();
                    return;
                }
                return;
        }
    }
}
