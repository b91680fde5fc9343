// Stand-in for Crashlytics' CrashlyticsController as OtpState reads it (worker). Library copy only.
package app.reports;

public class CrashlyticsCore {
    public CrashlyticsWorker worker;
}
