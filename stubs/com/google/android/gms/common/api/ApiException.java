// Stand-in for com.google.android.gms.common.api.ApiException: an exception that carries a failed Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.code + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }

    public int getStatusCode() {
        return status.code;
    }
}
