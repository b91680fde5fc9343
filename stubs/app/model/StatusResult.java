// Stand-in for com.google.android.gms.location.LocationSettingsResult (library copy only; compiles, no behaviour).
package app.model;

import com.google.android.gms.common.api.Status;

public class StatusResult {
    public StatusResult(Status status, FlagSet states) {
    }
}
