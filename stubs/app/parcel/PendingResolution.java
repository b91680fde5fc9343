// Stand-in for GMS FIDO2 AuthenticatorSelectionCriteria (library copy only; compiles, no behaviour).
package app.parcel;

public class PendingResolution {
    public PendingResolution(String attachment, Boolean requireResidentKey, String userVerification, String residentKey) {
    }
}
