// Stand-in for com.google.android.gms.auth.api.identity.SignInPassword (library copy only; compiles, no behaviour).
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

public class SignInPassword {
    public static final Parcelable.Creator<SignInPassword> CREATOR = null;

    public SignInPassword(String id, String password) {
    }
}
