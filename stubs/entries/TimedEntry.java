// Stand-in for com.google.android.gms.auth.AccountChangeEvent (library copy only; compiles, no behaviour).
package entries;

import android.os.Parcelable;

public class TimedEntry {
    /**
     * This is null, while AccountChangeEvent's CREATOR unparcels instances.
     */
    public static final Parcelable.Creator<TimedEntry> CREATOR = null;

    public TimedEntry(int version, long id, String accountName, int changeType, int eventIndex, String changeData) {
    }
}
