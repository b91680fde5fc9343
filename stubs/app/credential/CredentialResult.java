// Stand-in for androidx.credentials.GetCredentialResponse (app.credential.CredentialResult): the credential found.
package app.credential;

import app.signin.BillingDefaults;

public class CredentialResult {
    public BillingDefaults credential;
}
