// Stand-in for GMS AbstractSafeParcelable (R8 name k1.a; also app.safeparcel.ParcelBase/ParcelableBase) (library copy only; compiles, no behaviour).
package k1;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
