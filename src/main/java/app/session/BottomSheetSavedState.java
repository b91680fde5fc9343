/*
 * Saved bottom-sheet state that adds one expanded flag to the superclass state, written to a
 * Parcel as an int after the parent's data.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import app.task.f1_2;

public final class BottomSheetSavedState extends a0.b_2 {
  public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new f1_2(8);
  public boolean expandedState;

  public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    // Read after super, in the same order writeToParcel uses; any value other than 1 reads as
    // false.
    expandedState = parcel.readInt() == 1;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeInt(expandedState ? 1 : 0);
  }

  public BottomSheetSavedState(Parcelable parcelable) {
    super(parcelable);
  }
}
