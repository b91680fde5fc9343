// Stand-in for GMS FIDO2 AuthenticationExtensionsClientOutputs (library copy only; compiles, no behaviour).
package app.parcel;

import android.os.Parcelable;

public class CompositeResult {
    public static final Parcelable.Creator<CompositeResult> CREATOR = null;

    public CompositeResult(EntryList uvmEntries, ByteBlobPair devicePublicKey, FlagHolder credProps, OptionalBlob prf, String txAuthSimple) {
    }
}
