// Stand-in for com.google.android.gms.common.api.Status: a status code (0 = success), an optional message and an
// optional resolution PendingIntent (R8 names: c = pendingIntent, e = RESULT_SUCCESS, k = RESULT_INTERNAL_ERROR,
// q() = isSuccess). Parcelable, so a sign-in result Intent can carry it as the "googleSignInStatus" extra.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import detail.StatusDetail;

public class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            PendingIntent intent = in.readParcelable(PendingIntent.class.getClassLoader(), PendingIntent.class);
            return new Status(code, message, intent, null);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public static final Status e = new Status(0, null, null, null);
    public static final Status k = new Status(8, null, null, null);

    final int code;
    final String message;
    public final PendingIntent c;

    /**
     * connectionResult is dropped here and never parcelled; the real Status keeps it.
     */
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, StatusDetail connectionResult) {
        this.code = statusCode;
        this.message = statusMessage;
        this.c = pendingIntent;
    }

    public boolean q() {
        return code <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
        out.writeParcelable(c, flags);
    }
}
