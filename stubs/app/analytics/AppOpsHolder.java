// Stand-in for GMS common's PackageManagerWrapper (context). Library copy only.
package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppOpsHolder {
    public Context context;

    public ApplicationInfo c(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return null;
    }
}
