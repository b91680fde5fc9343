// Stand-in for GMS FIDO2 AuthenticationExtensionsClientOutputs (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;
import app.parcel.ByteBlobPair;
import app.parcel.EntryList;
import app.parcel.OptionalBlob;

public class AuthenticationExtensionsClientOutputs {
    /**
     * CREATOR is null and the arguments are dropped; the real class parcels and keeps them.
     */
    public static final Parcelable.Creator<AuthenticationExtensionsClientOutputs> CREATOR = null;

    public AuthenticationExtensionsClientOutputs(EntryList uvmEntries, ByteBlobPair devicePublicKey, AuthenticationExtensionsCredPropsOutputs credProps, OptionalBlob prf, String txAuthSimple) {
    }
}
