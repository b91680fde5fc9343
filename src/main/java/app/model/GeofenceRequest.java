/*
 * Parcelable holder for a geofence list, the PendingIntent to fire and a tag. writeToParcel writes
 * the list, intent and tag as fields 1 to 3, between beginHeader and finishHeader. Reading is left
 * to CREATOR, a SwitchingParcelCreator selected with code 27.
 */
package app.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbs;

import java.util.List;

import app.parcel.SwitchingParcelCreator;
import app.parcelio.ParcelWriter;
import app.safeparcel.ParcelableBase;

public final class GeofenceRequest extends ParcelableBase {
    public static final Parcelable.Creator<GeofenceRequest> CREATOR = new SwitchingParcelCreator(27);
    public final zzbs geofences;
    public final PendingIntent pendingIntent;
    public final String tag;

    public GeofenceRequest(List list, PendingIntent pendingIntent, String tag) {
        // A null list is replaced by zzbs.zzi(), so the geofences field itself is never null; a
        // non-null list goes through zzbs.zzj.
        this.geofences = list == null ? zzbs.zzi() : zzbs.zzj(list);
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The field ids written here must match those the creator reads back, or fields will be
        // misread.
        int header = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeStringList(dest, 1, this.geofences);
        ParcelWriter.writeParcelable(dest, 2, this.pendingIntent, flags, false);
        ParcelWriter.writeString(dest, 3, this.tag, false);
        ParcelWriter.finishHeader(header, dest);
    }
}
