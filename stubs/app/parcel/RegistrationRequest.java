// Stand-in for GMS FIDO2 PublicKeyCredentialRequestOptions (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;
import android.os.ResultReceiver;
import java.util.ArrayList;

public class RegistrationRequest {
    public static final Parcelable.Creator<RegistrationRequest> CREATOR = null;

    public RegistrationRequest(byte[] challenge, Double timeoutSeconds, String rpId, ArrayList<TransportSet> allowList, Integer requestId, PairValue tokenBinding, String userVerification, ExtensionBundle extensions, Long longRequestId, String json, ResultReceiver resultReceiver) {
    }
}
