// Stand-in for androidx.core.app.ActivityCompat.requestPermissions, with the request code first: asks the
// activity for the permissions.
package permission;

import android.app.Activity;

public class PermissionRequester {
    public static void requestPermissions(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }
}
