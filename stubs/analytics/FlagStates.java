// Stand-in for the measurement helper that maps a consent letter to a ConsentStatus (library copy only).
package analytics;

import app.analytics.ConsentStatus;

public final class FlagStates {
    private FlagStates() {
    }

    public static ConsentStatus fromChar(char letter) {
        return null;
    }
}
