// Stand-in for androidx.credentials.GetCredentialRequest: the options of a credential request.
package androidx.credentials;

import java.util.List;

public class GetCredentialRequest {
    /**
     * The options are ignored here, while the library keeps them.
     */
    public GetCredentialRequest(List credentialOptions, String origin, String preferredUiBranding) {
    }
}
