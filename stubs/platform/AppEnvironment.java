// Stand-in for GMS InstantApps/Wrappers as measurement reads it (of(context).isLimited() = is instant app) (library copy only; compiles, no behaviour).
package platform;

import android.content.Context;

public class AppEnvironment {
    public static AppEnvironment of(Context context) {
        // Returns null, so of(context).isLimited() throws a NullPointerException, while the real
        // lookup returns an object.
        return null;
    }

    public boolean isLimited() {
        return false;
    }
}
