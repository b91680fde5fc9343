// Stand-in for com.google.android.gms.location.LocationSettingsRequest (library copy only; compiles, no behaviour).
package app.model;

import java.util.ArrayList;

public class ListFlags {
    public ListFlags(ArrayList requests, boolean alwaysShow, boolean needBle, TokenBundle token) {
    }
}
