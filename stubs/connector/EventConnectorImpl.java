// Stand-in for Firebase's AnalyticsConnectorImpl (library copy only; logEvent does nothing).
package connector;

import android.os.Bundle;

public class EventConnectorImpl implements EventConnector {
    /**
     * This drops the event, while AnalyticsConnectorImpl passes it on to Analytics.
     */
    public void logEvent(String origin, String name, Bundle params) {
    }
}
