// Stand-in for androidx.credentials.PasswordCredential (app.credential.SavedPasswordCredential): id = the user name.
package app.credential;

import app.signin.BillingDefaults;

public class SavedPasswordCredential extends BillingDefaults {
    public String id;
}
