// Stand-in for EmailActivity's readable wrapper of a Firebase user (users.UserRecord): uid and e-mail as an AuthUser.
package users;

import auth.AuthUser;

import com.google.firebase.auth.FirebaseUser;

public class UserRecord implements AuthUser {
    private final FirebaseUser user;

    public UserRecord(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public String getFirebaseUid() {
        return user.getUid();
    }

    @Override
    public String getEmail() {
        return user.getEmail();
    }
}
