// Stand-in for the GMS ApiExceptionMapper, passed to the Google sign-in client; no behaviour.
package com.google.android.gms.common.api.internal;

public class ApiExceptionMapper {
    public ApiExceptionMapper(int kind) {
    }
}
