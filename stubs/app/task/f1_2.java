// Stand-in for an R8 multi-kind Parcelable.ClassLoaderCreator (kind 8: BottomSheetBehavior.SavedState's CREATOR) (library copy only; compiles, no behaviour).
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

public final class f1_2 implements Parcelable.ClassLoaderCreator {
    public f1_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Null here; the library's CREATOR reads a SavedState.
        return null;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
