// Stand-in for com.google.android.gms.cloudmessaging.CloudMessage (library copy only; compiles, no behaviour).
package holder;

import android.content.Intent;

public class IntentHolder {
    public Intent intent;

    /**
     * The Intent is dropped and the field stays null, while CloudMessage keeps the Intent it is
     * given.
     */
    public IntentHolder(Intent intent) {
    }
}
