// Stand-in for com.google.android.gms.common.api.CommonStatusCodes: getStatusCodeString gives a short readable text for a
// status code (EmailActivity uses it for the sign-in codes it has no own text for).
package com.google.android.gms.common.api;

public final class CommonStatusCodes {
    private CommonStatusCodes() {
    }

    /**
     * The real method gives constant names such as NETWORK_ERROR and knows more codes; this stub
     * gives short phrases.
     */
    public static String getStatusCodeString(int code) {
        switch (code) {
            case 0:
                return "Success";
            case 4:
                return "Sign-in required";
            case 5:
                return "Invalid account";
            case 6:
                return "Resolution required";
            case 7:
                return "Network error";
            case 8:
                return "Internal error";
            case 10:
                return "Developer error";
            case 13:
                return "Error";
            case 14:
                return "Interrupted";
            case 15:
                return "Timeout";
            case 16:
                return "Canceled";
            case 17:
                return "API not connected";
            default:
                return "Unknown status code " + code;
        }
    }
}
