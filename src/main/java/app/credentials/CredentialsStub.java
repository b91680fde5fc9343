package app.credentials;

import com.google.android.gms.internal.identity_credentials.zzb;

public abstract class CredentialsStub extends zzb implements CredentialsInterface {

    public static final int NO_FLAGS = 0;

    /**
     * Subclasses get a base built with a null descriptor string.
     */
    protected CredentialsStub() {
        super(null);
    }
}
