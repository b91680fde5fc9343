// Stand-in for Firebase Analytics' measurement log-name formatter (returned by AnalyticsDatabase.formatter(), held as AnalyticsHost.nameFormatter; the callers never name this type) (library copy only; compiles, no behaviour).
package app.analytics;

public class NameFormatter {
    public String formatAppId(String appId) {
        return null;
    }

    public String formatParamName(String name) {
        return null;
    }
}
