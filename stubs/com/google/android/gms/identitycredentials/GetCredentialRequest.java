// Stand-in for com.google.android.gms.identitycredentials.GetCredentialRequest (library copy only; compiles, no behaviour).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.ResultReceiver;
import java.util.ArrayList;

public class GetCredentialRequest {
    /**
     * The arguments are dropped here; the real request keeps them.
     */
    public GetCredentialRequest(ArrayList credentialOptions, Bundle data, String origin, ResultReceiver resultReceiver) {
    }
}
