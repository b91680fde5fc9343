// Stand-in for com.google.firebase.auth.FirebaseUser: the signed-in user (the object FirebaseAuth hands out is a
// v2.d_2, which is also u2.l_2, app.account.UserRecord, app.users.UserRecord and every AuthUser name).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();
}
