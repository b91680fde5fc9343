// Stand-in for Firebase Analytics' measurement EventParams (a Bundle wrapper) (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Bundle;

public class EventParams {
    public Bundle bundle;

    public EventParams(Bundle bundle) {
    }

    public Bundle copyBundle() {
        return null;
    }
}
