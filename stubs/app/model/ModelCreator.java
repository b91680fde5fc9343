// Stand-in for the R8-merged Parcelable.Creator of measurement parcels (kinds 3 and 4) (library copy only; compiles, no behaviour).
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelCreator implements Parcelable.Creator {
    public ModelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
