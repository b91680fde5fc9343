// Stand-in for GMS FIDO2 BrowserPublicKeyCredentialRequestOptions (library copy only; compiles, no behaviour).
package app.parcel;

import android.net.Uri;

public class PendingAction {
    public PendingAction(RegistrationRequest options, Uri origin, byte[] clientDataHash) {
    }
}
