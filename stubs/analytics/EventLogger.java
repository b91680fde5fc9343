// Stand-in for the measurement event-logger interface that TaskDispatcher implements. Library copy only.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
