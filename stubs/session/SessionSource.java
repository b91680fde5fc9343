// Stand-in for Firebase Analytics' measurement session-id provider (library copy only; compiles, no behaviour).
package session;

import app.analytics.PreferenceStore;
import app.analytics.TableMigrationContext;
import clock.Clock;

public class SessionSource {
    public PreferenceStore getPrefs() {
        return null;
    }

    public Clock zzb() {
        return null;
    }

    public TableMigrationContext zzj() {
        return null;
    }
}
