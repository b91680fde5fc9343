/*
 * Wraps one Bundle so it can be written to a Parcel. writeToParcel stores it as field 1, between
 * an opening call and a closing call that receives the start position the opening call returned.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;

/** Parcelable wrapper around a Bundle. */
public final class BundleParcel extends k1.a_2 {

  public final Bundle extras;

  public static final Parcelable.Creator<BundleParcel> CREATOR = new ModelCreator(4);

  public BundleParcel(Bundle bundle) {
    extras = bundle;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = R0.e_2.q(20293, parcel);
    R0.e_2.e(parcel, 1, extras, false);
    R0.e_2.u(headerStart, parcel);
  }
}
