/*
 * Parcelable wrapping a non-null PendingIntent. writeToParcel writes the intent as field 1 between
 * ParcelWriter's header calls. CREATOR is a SwitchingParcelCreator built with its own number.
 */
package parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.SwitchingParcelCreator;
import app.parcelio.ParcelWriter;
import app.safeparcel.ParcelBase;

public final class PendingIntentHolder extends ParcelBase {
  public static final Parcelable.Creator<PendingIntentHolder> CREATOR =
      new SwitchingParcelCreator(14);
  public final PendingIntent pendingIntent;

  public PendingIntentHolder(PendingIntent pendingIntent) {
    // A null intent is rejected at construction, so writeToParcel always has one to write.
    Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
    this.pendingIntent = pendingIntent;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    int beginHeader = ParcelWriter.beginHeader(20293, parcel);
    // The write flags given to writeToParcel are passed through unchanged to the PendingIntent's
    // own write.
    ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i, false);
    ParcelWriter.finishHeader(beginHeader, parcel);
  }
}
