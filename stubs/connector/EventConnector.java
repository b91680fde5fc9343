// Stand-in for Firebase's AnalyticsConnector (library copy only).
package connector;

public interface EventConnector {
}
