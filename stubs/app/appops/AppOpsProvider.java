// Stand-in for GMS common's Wrappers.packageManager(Context). Library copy only: gives no wrapper.
package app.appops;

import android.content.Context;

import app.analytics.AppOpsHolder;

public final class AppOpsProvider {
    private AppOpsProvider() {
    }

    public static AppOpsHolder get(Context context) {
        return null;
    }
}
