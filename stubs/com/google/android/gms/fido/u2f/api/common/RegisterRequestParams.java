// Stand-in for com.google.android.gms.fido.u2f.api.common.RegisterRequestParams (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import codec.CodedInfo;
import java.util.ArrayList;

public class RegisterRequestParams {
    /**
     * The arguments are dropped here; the real params keep them.
     */
    public RegisterRequestParams(Integer requestId, Double timeoutSeconds, Uri appId, ArrayList registerRequests, ArrayList registeredKeys, CodedInfo channelIdValue, String displayHint) {
    }
}
