// Stand-in for GMS FIDO2 BrowserPublicKeyCredentialRequestOptions (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;
import app.parcel.RegistrationRequest;

public class BrowserPublicKeyCredentialRequestOptions {
    public BrowserPublicKeyCredentialRequestOptions(RegistrationRequest options, Uri origin, byte[] clientDataHash) {
    }
}
