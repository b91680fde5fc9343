// Stand-in for com.google.firebase.auth.FirebaseUser under its R8 name (u2.l_2): the type of FirebaseAuth.f; it is
// every AuthUser name the app uses (auth., app.auth., app.accounts.).
package u2;

import com.google.firebase.auth.FirebaseUser;

public abstract class l_2 extends FirebaseUser implements auth.AuthUser, app.auth.AuthUser, app.accounts.AuthUser {
    @Override
    public String getFirebaseUid() {
        return getUid();
    }
}
