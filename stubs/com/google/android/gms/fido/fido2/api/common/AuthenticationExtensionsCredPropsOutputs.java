// Stand-in for GMS FIDO2 AuthenticationExtensionsCredPropsOutputs (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class AuthenticationExtensionsCredPropsOutputs {
    /**
     * Null here; the real class has a working creator.
     */
    public static final Parcelable.Creator<AuthenticationExtensionsCredPropsOutputs> CREATOR = null;

    public AuthenticationExtensionsCredPropsOutputs(boolean isDiscoverableCredential) {
    }
}
