// Stand-in for Firebase Analytics' measurement initialisation request (start time and init params) (library copy only; compiles, no behaviour).
package app.analytics;

import com.google.android.gms.internal.measurement.zzdl;

public class MeasurementRequest {
    public long startTime;
    public zzdl initParams;
}
