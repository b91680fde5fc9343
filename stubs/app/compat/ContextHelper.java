// Stand-in for androidx.core's ContextCompat.getNoBackupFilesDir (OtpState, the FCM store): the context's
// no-backup files directory.
package app.compat;

import android.content.Context;

import java.io.File;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
