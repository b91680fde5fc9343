// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions: what a Google sign-in asks for (scopes,
// ID token for a server client id, e-mail). R8 names used by app/handlers/BaseActivity: o = DEFAULT_SIGN_IN,
// p/q/r/s = scopes, b = scopes, c = account, e = serverAuthCodeRequested, f = forceCodeForRefreshToken,
// k = serverClientId, l = hostedDomain, m = extensions, n = logSessionId, static r(list) = extensions map.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;

public class GoogleSignInOptions {
    /**
     * CREATOR is null in this stub, so these options can't be read back from a Parcel, unlike the
     * real class.
     */
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = null;

    public static final Scope p = new Scope(1, "openid");
    public static final Scope q = new Scope(1, "profile");
    public static final Scope r = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    public static final Scope s = new Scope(1, "https://www.googleapis.com/auth/games");
    private static final Scope EMAIL = new Scope(1, "email");

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(p, q)),
            null, false, false, false, null, null, null, null);
    public static final GoogleSignInOptions o = DEFAULT_SIGN_IN;

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean e;
    public final boolean f;
    public final String k;
    public final String l;
    public final ArrayList m;
    public final String n;
    private final boolean idTokenRequested;

    public static HashMap r(ArrayList extensions) {
        return null;
    }

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.b = scopes != null ? new ArrayList<Scope>(scopes) : new ArrayList<>();
        this.c = account;
        this.idTokenRequested = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.k = serverClientId;
        this.l = hostedDomain;
        this.m = extensions != null ? new ArrayList(extensions.values()) : new ArrayList();
        this.n = logSessionId;
    }

    // Stand-in for GoogleSignInOptions.Builder: starts from given options and adds the ID token and e-mail requests.
    public static final class Builder {
        private final LinkedHashSet<Scope> scopes;
        private final GoogleSignInOptions base;
        private boolean idTokenRequested;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.base = options;
            this.scopes = new LinkedHashSet<>(options.b);
            this.idTokenRequested = options.idTokenRequested;
            this.serverClientId = options.k;
        }

        public Builder requestIdToken(String serverClientId) {
            this.idTokenRequested = true;
            this.serverClientId = serverClientId;
            scopes.add(p);
            return this;
        }

        public Builder requestEmail() {
            scopes.add(EMAIL);
            return this;
        }

        public GoogleSignInOptions build() {
            // The given options' extensions are dropped here (null is passed); the real Builder
            // carries them over.
            return new GoogleSignInOptions(3, new ArrayList<>(scopes), base.c, idTokenRequested, base.e, base.f,
                    serverClientId, base.l, null, base.n);
        }
    }
}
