// Stand-in for GMS FIDO U2F KeyHandle (library copy only; compiles, no behaviour).
package codec;

import android.os.Parcelable;
import java.util.ArrayList;

public class DataBlob {
    public static final Parcelable.Creator<DataBlob> CREATOR = null;

    public DataBlob(int version, byte[] bytes, String protocolVersion, ArrayList transports) {
    }
}
