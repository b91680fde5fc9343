// Stand-in for GMS SafeParcelWriter (R8 name R0.e; also app.parcelio.ParcelWriter) (library copy only; compiles, no behaviour).
package R0;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class e_2 {
    public static int q(int headerId, Parcel parcel) {
        return 0;
    }

    public static void u(int start, Parcel parcel) {
    }

    public static void v(Parcel parcel, int id, int size) {
    }

    public static void m(Parcel parcel, int id, String value, boolean writeNull) {
    }

    public static void l(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    }

    public static void e(Parcel parcel, int id, Bundle value, boolean writeNull) {
    }
}
