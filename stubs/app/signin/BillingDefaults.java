// Stand-in for androidx.credentials.Credential (app.signin.BillingDefaults): the base of the credential kinds.
package app.signin;

public abstract class BillingDefaults {
}
