// Stand-in for a GMS location (int, int, long, long) parcel (library copy only; compiles, no behaviour).
package app.model;

import android.os.Parcelable;

public class IntervalSpec {
    public static final Parcelable.Creator<IntervalSpec> CREATOR = null;

    public IntervalSpec(int first, int second, long firstTime, long secondTime) {
    }
}
