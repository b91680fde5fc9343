// Stand-in for com.google.android.gms.location.LocationSettingsStates (library copy only; compiles, no behaviour).
package app.model;

import android.os.Parcelable;

public class FlagSet {
    public static final Parcelable.Creator<FlagSet> CREATOR = null;

    public FlagSet(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable, boolean gpsPresent, boolean networkLocationPresent, boolean blePresent) {
    }
}
