// Stand-in for GMS FIDO2 AuthenticationExtensions (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class ExtensionBundle {
    public static final Parcelable.Creator<ExtensionBundle> CREATOR = null;

    public ExtensionBundle(StringValueParcel fidoAppId, TimedBlobList cable, BooleanFlag userVerificationMethod, Extension multiAssertion, Attestation sessionId, Selector silentVerification, Attachment devicePublicKey, Assertion tunnelServerId, Descriptor thirdPartyPayment, EmptyParcelable prf, StringHolder simpleTxAuth, Credential hmacSecret) {
    }
}
