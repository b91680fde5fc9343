// Stand-in for GMS FIDO2 single-String extension (SimpleTransactionAuthorizationExtension) (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class StringHolder {
    public static final Parcelable.Creator<StringHolder> CREATOR = null;

    public StringHolder(String value) {
    }
}
