// Stand-in for the Firebase user implementation as app.handlers.FirebaseAuthListener casts it (app.users.UserRecord):
// details = the main user info (details.uid, details.phoneNumber).
package app.users;

import u2.B_2;

public abstract class UserRecord extends app.account.UserRecord {
    public final B_2 details;

    protected UserRecord(B_2 details) {
        super(details);
        this.details = details;
    }
}
