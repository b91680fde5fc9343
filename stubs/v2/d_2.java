// Stand-in for the Firebase user implementation (DefaultFirebaseUser, R8 name v2.d_2): b = the main user info (b.e =
// e-mail), e = all its user infos (main one and one per provider). FirebaseAuth makes these; each is also a
// FirebaseUser, u2.l_2, app.account.UserRecord and app.users.UserRecord.
package v2;

import java.util.Collections;
import java.util.List;

import u2.B_2;

public class d_2 extends app.users.UserRecord {
    public final B_2 b;
    public final List<B_2> e;

    public d_2(B_2 main, List<B_2> infos) {
        super(main);
        this.b = main;
        this.e = Collections.unmodifiableList(infos);
    }

    @Override
    public String getUid() {
        return b.uid;
    }

    @Override
    public String getEmail() {
        return b.e;
    }
}
