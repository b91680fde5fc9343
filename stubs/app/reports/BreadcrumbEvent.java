// Stand-in for a Crashlytics Runnable that logs a breadcrumb (core, time, message). Library copy only.
package app.reports;

public class BreadcrumbEvent implements Runnable {
    public BreadcrumbEvent(CrashlyticsCore core, long time, String message) {
    }

    @Override
    public void run() {
    }
}
