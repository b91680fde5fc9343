// Stand-in for GMS FIDO2 CableAuthenticationExtension (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;
import java.util.ArrayList;

public class TimedBlobList {
    public static final Parcelable.Creator<TimedBlobList> CREATOR = null;

    public TimedBlobList(ArrayList<TimedBlobs> data) {
    }
}
