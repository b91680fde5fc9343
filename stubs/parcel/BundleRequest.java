// Stand-in for GMS identitycredentials CredentialOption (library copy only; compiles, no behaviour).
package parcel;

import android.os.Bundle;
import android.os.Parcelable;

public class BundleRequest {
    /**
     * This is null, while CredentialOption's CREATOR unparcels instances.
     */
    public static final Parcelable.Creator<BundleRequest> CREATOR = null;

    public BundleRequest(String type, Bundle requestData, Bundle candidateQueryData, String requestMatcher, String requestType, String protocolType) {
    }
}
