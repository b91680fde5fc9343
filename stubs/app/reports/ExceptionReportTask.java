// Stand-in for Crashlytics' Callable that handles an uncaught exception. Library copy only.
package app.reports;

import app.status.StatusInfo;

import java.util.concurrent.Callable;

public class ExceptionReportTask implements Callable {
    public ExceptionReportTask(CrashlyticsCore core, long time, Throwable throwable, Thread thread,
            StatusInfo settingsProvider) {
    }

    @Override
    public Object call() {
        return null;
    }
}
