// Stand-in for GMS FIDO2 UvmEntries (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;
import java.util.ArrayList;

public class EntryList {
    public static final Parcelable.Creator<EntryList> CREATOR = null;

    public EntryList(ArrayList<ShortPair> entries) {
    }
}
