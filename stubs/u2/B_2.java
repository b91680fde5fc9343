// Stand-in for com.google.firebase.auth.UserInfo (R8 name u2.B_2): one identity of a user (main "firebase" one or a
// provider such as "google.com" / "password"): uid, phoneNumber, e = e-mail, o() = getProviderId().
package u2;

public class B_2 {
    public final String uid;
    public final String phoneNumber;
    public final String e;
    private final String providerId;

    public B_2(String providerId, String uid, String email, String phoneNumber) {
        this.providerId = providerId;
        this.uid = uid;
        this.e = email;
        this.phoneNumber = phoneNumber;
    }

    public String o() {
        return providerId;
    }
}
