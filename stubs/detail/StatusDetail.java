// Stand-in for com.google.android.gms.common.ConnectionResult (the Status connection result) (library copy only; compiles, no behaviour).
package detail;

import android.os.Parcelable;

public class StatusDetail {
    /**
     * This is null, while ConnectionResult's CREATOR unparcels instances.
     */
    public static final Parcelable.Creator<StatusDetail> CREATOR = null;
}
