// Stand-in for the signed-in user as EmailActivity.handleSignInSuccess takes it (auth.AuthUser): its uid and e-mail.
// Implemented by users.UserRecord and by the Firebase user (u2.l_2).
package auth;

public interface AuthUser {
    String getFirebaseUid();

    String getEmail();
}
