// Stand-in for GMS SafeParcelWriter under its named-method form: the same class as R0.e_2 (library copy only; compiles, no behaviour).
package app.parcelio;

import R0.e_2;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter extends e_2 {
    /**
     * Writes nothing and gives 0; the library writes the header and returns the parcel position.
     */
    public static int beginHeader(int headerId, Parcel parcel) {
        return 0;
    }

    public static void finishHeader(int start, Parcel parcel) {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    }

    public static void writeStringList(Parcel parcel, int id, List values) {
    }
}
