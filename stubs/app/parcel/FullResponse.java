// Stand-in for GMS FIDO2 PublicKeyCredential (library copy only; compiles, no behaviour).
package app.parcel;

public class FullResponse {
    public FullResponse(String id, String type, byte[] rawId, ResponseBlob attestationResponse, SignedBlobs assertionResponse, StatusInfo errorResponse, CompositeResult clientExtensionResults, String authenticatorAttachment) {
    }
}
