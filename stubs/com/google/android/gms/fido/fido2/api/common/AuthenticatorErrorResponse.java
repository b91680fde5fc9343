// Stand-in for GMS FIDO2 AuthenticatorErrorResponse (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class AuthenticatorErrorResponse {
    /**
     * Null here; the real response has a working creator.
     */
    public static final Parcelable.Creator<AuthenticatorErrorResponse> CREATOR = null;

    public AuthenticatorErrorResponse(int errorCode, String errorMessage, int internalErrorCode) {
    }
}
