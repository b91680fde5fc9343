package app.util;

import android.content.Context;

import java.io.File;

/**
 * The file logger's settings: messages up to {@code level} are appended to {@code file} in the app's files folder
 * (app.logging.CommonUtils.logToFile).
 */
public final class LogConfig {
    public final int level;
    public final File file;

    public LogConfig(Context context, int level) {
        this.level = level;
        // The file name is fixed, so every instance built for one context shares one log file.
        this.file = new File(context.getFilesDir(), "clikdial_log.txt");
    }
}
