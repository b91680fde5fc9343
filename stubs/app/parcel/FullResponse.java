// Stand-in for GMS FIDO2 PublicKeyCredential (library copy only; compiles, no behaviour).
package app.parcel;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

public class FullResponse {
    public FullResponse(String id, String type, byte[] rawId, ResponseBlob attestationResponse, AuthenticatorAssertionResponse assertionResponse, AuthenticatorErrorResponse errorResponse, AuthenticationExtensionsClientOutputs clientExtensionResults, String authenticatorAttachment) {
    }
}
