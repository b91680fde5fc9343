/*
 * Parcelable with no fields. writeToParcel writes only an opened and closed header with nothing
 * inside. Its CREATOR is a SwitchingParcelCreator with a number different from NoDataParcel's.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.SwitchingParcelCreator;
import app.parcelio.ParcelWriter;
import app.safeparcel.ParcelBase;

public final class NoDataParcelAlt extends ParcelBase {
  public static final Parcelable.Creator<NoDataParcelAlt> CREATOR =
      new SwitchingParcelCreator(17);

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // A null destination throws before anything is written.
    Intrinsics.checkNotNullParameter(parcel, "dest");
    ParcelWriter.finishHeader(ParcelWriter.beginHeader(20293, parcel), parcel);
  }
}
