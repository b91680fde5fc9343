// Stand-in for Crashlytics' CrashlyticsCore as the breadcrumb code reads it (core, startTime). Library copy only.
package app.reports;

public class AnalyticsSession {
    public CrashlyticsCore core;
    public long startTime;
}
