// Stand-in for com.google.android.gms.auth.api.Auth (R8 name Y0.a_2): a = the Google sign-in API key.
package Y0;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
