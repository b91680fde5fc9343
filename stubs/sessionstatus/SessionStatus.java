// Stand-in for a GMS auth (int, int, Bundle) parcel (Google sign-in options extension) (library copy only; compiles, no behaviour).
package sessionstatus;

import android.os.Bundle;
import android.os.Parcelable;

public class SessionStatus {
    /**
     * CREATOR is null in this stub; library parcels have a working creator.
     */
    public static final Parcelable.Creator<SessionStatus> CREATOR = null;

    public SessionStatus(int version, int type, Bundle bundle) {
    }
}
