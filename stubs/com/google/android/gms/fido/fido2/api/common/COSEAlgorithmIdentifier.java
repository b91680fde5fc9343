// Stand-in for GMS FIDO2 COSEAlgorithmIdentifier, read from an int by parse (library copy only; compiles, no
// behaviour).
package com.google.android.gms.fido.fido2.api.common;

import app.parcel.AccountDetails;

public class COSEAlgorithmIdentifier {
    /**
     * Gives null and never throws here; the real parse returns an identifier or throws for an
     * unknown value.
     */
    public static COSEAlgorithmIdentifier parse(int value) throws AccountDetails {
        return null;
    }
}
