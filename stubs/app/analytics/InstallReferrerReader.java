// Stand-in for Firebase Analytics' measurement install-referrer reader (library copy only; compiles, no behaviour).
package app.analytics;

public class InstallReferrerReader {
    public AnalyticsHost host;
}
