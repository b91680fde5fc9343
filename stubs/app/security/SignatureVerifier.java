// Stand-in for GMS GoogleSignatureVerifier (context, getInstance, matchesSignature). Library copy only.
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;

public class SignatureVerifier {
    public Context context;

    /**
     * Gives null in this stub; the library returns a shared instance.
     */
    public static SignatureVerifier getInstance(Context context) {
        return null;
    }

    /**
     * Always false in this stub, whatever the package signature.
     */
    public static boolean matchesSignature(PackageInfo packageInfo, boolean testKeys) {
        return false;
    }
}
