// Stand-in for GMS FIDO U2F ErrorCode, read from an int by fromCode (library copy only; compiles, no behaviour).
package com.google.android.gms.fido.u2f.api.common;

import app.parcel.InvalidEnumCodeException;

public class ErrorCode {
    public static ErrorCode fromCode(int code) throws InvalidEnumCodeException {
        return null;
    }
}
