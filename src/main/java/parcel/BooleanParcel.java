/*
 * Parcelable carrying a single boolean, written as field 1 inside a header that ParcelWriter opens
 * and closes. CREATOR is a SwitchingParcelCreator built with its own number.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.SwitchingParcelCreator;
import app.parcelio.ParcelWriter;
import app.safeparcel.ParcelBase;

public final class BooleanParcel extends ParcelBase {
  public static final Parcelable.Creator<BooleanParcel> CREATOR =
      new SwitchingParcelCreator(11);
  public final boolean enabled;

  public BooleanParcel(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    int beginHeader = ParcelWriter.beginHeader(20293, parcel);
    // Field 1 is declared 4 bytes long to match the single int that follows: 1 for true, 0 for
    // false.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.enabled ? 1 : 0);
    // The value returned by beginHeader is passed back so the header closes around the written
    // field.
    ParcelWriter.finishHeader(beginHeader, parcel);
  }
}
