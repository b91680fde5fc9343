// Stand-in for Firebase Analytics' measurement user attribute parcel; UserPropertyParcel is the same class (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Parcel;

public class ValueParcel extends k1.a_2 {
    public String name;

    public Object getValue() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
