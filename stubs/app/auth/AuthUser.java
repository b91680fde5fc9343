// Stand-in for com.google.firebase.auth.FirebaseUser as app.handlers.CustomTokenSignInListener names it (app.auth.AuthUser);
// implemented by u2.l_2, cast to app.account.UserRecord.
package app.auth;

public interface AuthUser {
}
