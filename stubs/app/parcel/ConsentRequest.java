// Stand-in for GMS FIDO2 BrowserPublicKeyCredentialCreationOptions (library copy only; compiles, no behaviour).
package app.parcel;

import android.net.Uri;

public class ConsentRequest {
    public ConsentRequest(SessionInfo options, Uri origin, byte[] clientDataHash) {
    }
}
