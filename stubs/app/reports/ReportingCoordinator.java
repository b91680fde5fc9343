// Stand-in for Crashlytics' SessionReportingCoordinator (s = sendReports). Library copy only.
package app.reports;

import java.util.concurrent.Executor;

public class ReportingCoordinator {
    public void s(Object sessionId, Executor executor) {
    }
}
