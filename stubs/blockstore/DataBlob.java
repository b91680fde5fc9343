// Stand-in for com.google.android.gms.auth.blockstore BlockstoreData (key, bytes) (library copy only; compiles, no behaviour).
package blockstore;

import android.os.Parcelable;

public class DataBlob {
    public static final Parcelable.Creator<DataBlob> CREATOR = null;

    public DataBlob(String key, byte[] bytes) {
    }
}
