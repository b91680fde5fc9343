// Stand-in for com.google.android.gms.measurement.internal.AppMeasurementDynamiteService (field a = the Scion) (library copy only; compiles, no behaviour).
package com.google.android.gms.measurement.internal;

import app.analytics.AppMeasurementImpl;

public class AppMeasurementDynamiteService {
    public AppMeasurementImpl a;
}
