// Stand-in for com.google.android.gms.location.LocationAvailability (R8 field names) (library copy only; compiles, no behaviour).
package com.google.android.gms.location;

import app.model.IntervalSpec;

public class LocationAvailability {
    public int a;
    public int b;
    public long c;
    public int d;
    public IntervalSpec[] e;
}
