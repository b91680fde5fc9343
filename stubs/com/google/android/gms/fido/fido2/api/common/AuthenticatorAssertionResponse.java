// Stand-in for GMS FIDO2 AuthenticatorAssertionResponse (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class AuthenticatorAssertionResponse {
    /**
     * Null here; the real response has a working creator.
     */
    public static final Parcelable.Creator<AuthenticatorAssertionResponse> CREATOR = null;

    public AuthenticatorAssertionResponse(byte[] keyHandle, byte[] clientDataJson, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
    }
}
