// Stand-in for GMS SafeParcelReader.ParseException(message, parcel). Library copy only.
package app.auth.parcel;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    /**
     * This message lacks the parcel position and size that GMS's ParseException appends to it.
     */
    public ParcelException(String message, Parcel parcel) {
        super(message);
    }
}
