// Stand-in for the Google sign-in Storage: a(context) = getInstance, the object BaseActivity locks on.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

public final class Storage {
    private static final Storage INSTANCE = new Storage();

    private Storage() {
    }

    /**
     * The context is ignored here; the real Storage builds its instance from the application
     * context.
     */
    public static Storage a(Context context) {
        return INSTANCE;
    }
}
