/*
 * Builds the SignIn.API descriptor once, when the class is initialized, from a new client builder
 * and the shared clientKey. clientKey is assigned first, so it is not null when the descriptor
 * receives it.
 */
package app.signin;

import app.workaccount.CompositeResult;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;

public abstract class SignInConstants {
    public static final i_2 signInApi;
    public static final CompositeResult clientKey;

    static {
        h_2 clientBuilder = new h_2();
        clientKey = new CompositeResult(10);
        Scope profile = new Scope(1, "profile");
        Scope email = new Scope(1, "email");
        signInApi = new i_2("SignIn.API", clientKey, clientBuilder);
    }
}
