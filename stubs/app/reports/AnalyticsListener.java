// Stand-in for Crashlytics' breadcrumb handler (session). Also the type ResultCallback.onResult takes.
// Library copy only.
package app.reports;

public class AnalyticsListener {
    public AnalyticsSession session;
}
