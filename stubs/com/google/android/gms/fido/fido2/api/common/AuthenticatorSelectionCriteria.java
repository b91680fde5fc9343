// Stand-in for GMS FIDO2 AuthenticatorSelectionCriteria (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorSelectionCriteria {
    public AuthenticatorSelectionCriteria(String attachment, Boolean requireResidentKey, String userVerification, String residentKey) {
    }
}
