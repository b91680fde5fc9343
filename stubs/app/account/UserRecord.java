// Stand-in for the Firebase user implementation as app.handlers.CustomTokenSignInListener casts it (app.account.UserRecord):
// info = the main user info (info.uid).
package app.account;

import u2.B_2;

public abstract class UserRecord extends u2.l_2 {
    public final B_2 info;

    protected UserRecord(B_2 info) {
        this.info = info;
    }
}
