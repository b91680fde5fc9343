package app.credentials;

import android.os.IBinder;

import com.google.android.gms.internal.identity_credentials.zza;

/**
 * Hands the binder and descriptor string to the base class unchanged.
 */
public final class CredentialsProxy extends zza implements CredentialsInterface {

    public CredentialsProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
