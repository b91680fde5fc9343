/*
 * Parcelable with no fields. writeToParcel opens a header and closes it at once, so the parcel
 * holds only an empty framed block. CREATOR is a SwitchingParcelCreator built with its own number.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.SwitchingParcelCreator;
import app.parcelio.ParcelWriter;
import app.safeparcel.ParcelBase;

public final class NoDataParcel extends ParcelBase {
  public static final Parcelable.Creator<NoDataParcel> CREATOR =
      new SwitchingParcelCreator(16);

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // A null destination throws before anything is written.
    Intrinsics.checkNotNullParameter(parcel, "dest");
    ParcelWriter.finishHeader(ParcelWriter.beginHeader(20293, parcel), parcel);
  }
}
