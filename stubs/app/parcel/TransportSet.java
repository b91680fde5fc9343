// Stand-in for GMS FIDO2 PublicKeyCredentialDescriptor (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;
import com.google.android.gms.fido.common.Transport;
import java.util.ArrayList;

public class TransportSet {
    public static final Parcelable.Creator<TransportSet> CREATOR = null;

    public TransportSet(String type, byte[] id, ArrayList<Transport> transports) {
    }
}
