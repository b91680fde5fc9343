// Stand-in for Crashlytics' report with session id (library copy only; compiles, no behaviour).
package app.report;

public class ReportEntry {
    public String reportId;
}
