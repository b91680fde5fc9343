// Stand-in for GMS FIDO U2F ErrorCode.UnsupportedErrorCodeException (library copy only; compiles, no behaviour).
package app.parcel;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public class InvalidEnumCodeException extends Exception {
}
