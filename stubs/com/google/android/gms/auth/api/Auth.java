// Stand-in for com.google.android.gms.auth.api.Auth: a = the Google sign-in API key.
package com.google.android.gms.auth.api;

public final class Auth {
    public static final Object a = new Object();

    private Auth() {
    }
}
