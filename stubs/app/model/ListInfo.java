// Stand-in for com.google.android.gms.location.GeofencingRequest (library copy only; compiles, no behaviour).
package app.model;

import java.util.ArrayList;

public class ListInfo {
    public ListInfo(ArrayList geofences, int initialTrigger, String tag, String attributionTag) {
    }
}
