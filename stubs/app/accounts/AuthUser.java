// Stand-in for com.google.firebase.auth.FirebaseUser as app.handlers.FirebaseAuthListener names it (app.accounts.AuthUser);
// implemented by u2.l_2, cast to app.users.UserRecord.
package app.accounts;

public interface AuthUser {
}
