// Stand-in for Firebase Analytics' measurement service connection (connecting flag and owning client) (library copy only; compiles, no behaviour).
package app.analytics;

public class ConnectionHolder {
    public boolean connecting;
    public AnalyticsController controller;
}
