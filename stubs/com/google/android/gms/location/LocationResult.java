// Stand-in for com.google.android.gms.location.LocationResult (b = the shared empty list) (library copy only; compiles, no behaviour).
package com.google.android.gms.location;

import java.util.List;

public class LocationResult {
    public static List b;

    public LocationResult(List locations) {
    }
}
