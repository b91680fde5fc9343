// Stand-in for com.google.android.gms.fido.u2f.api.common.SignRequestParams (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import codec.CodedInfo;
import java.util.ArrayList;

public class SignRequestParams {
    /**
     * The arguments are dropped here; the real params keep them.
     */
    public SignRequestParams(Integer requestId, Double timeoutSeconds, Uri appId, byte[] defaultSignChallenge, ArrayList registeredKeys, CodedInfo channelIdValue, String displayHint) {
    }
}
