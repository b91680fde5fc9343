// Stand-in for androidx.credentials.GetCredentialRequest (R8 name N.n_2): the options of a credential request.
package N;

import java.util.List;

public class n_2 {
    public n_2(List credentialOptions, String origin, String preferredUiBranding) {
    }
}
