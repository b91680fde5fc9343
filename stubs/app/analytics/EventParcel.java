// Stand-in for Firebase Analytics' measurement EventParcel (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Parcel;

public class EventParcel extends k1.a_2 {
    public String name;
    public String origin;
    public EventParams params;
    public long timestamp;

    public EventParcel(String name, EventParams params, String origin, long timestamp) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
