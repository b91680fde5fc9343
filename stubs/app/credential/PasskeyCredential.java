// Stand-in for androidx.credentials.PublicKeyCredential (app.credential.PasskeyCredential).
package app.credential;

import app.signin.BillingDefaults;

public class PasskeyCredential extends BillingDefaults {
}
