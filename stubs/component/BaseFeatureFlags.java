// Stand-in for Firebase Analytics' measurement component base of the tree's FlagReader (library copy only; compiles, no behaviour).
package component;

import android.content.Context;

import app.analytics.AppMeasurementSdk;
import app.analytics.FlagReader;
import app.analytics.TableMigrationContext;

public class BaseFeatureFlags {
    public AppMeasurementSdk host;
    public String debugPackage;

    public Context zza() {
        return null;
    }

    public TableMigrationContext zzj() {
        return null;
    }

    public FlagReader config() {
        return null;
    }

    public boolean isServiceCheckSkipped() {
        return false;
    }
}
