// Stand-in for androidx.customview's AbsSavedState (R8 name a0.b_2) (library copy only; compiles, no behaviour).
package a0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
    public b_2(Parcel source, ClassLoader loader) {
    }

    public b_2(Parcelable superState) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
