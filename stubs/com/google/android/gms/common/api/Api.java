// Stand-in for Play services' com.google.android.gms.common.api.Api and its ClientKey (R8 names i_2 and h_2 are the same classes) (library copy only; compiles, no behaviour).
package com.google.android.gms.common.api;

import app.workaccount.CompositeResult;

public class Api {
    /**
     * The arguments are dropped here; the real Api keeps name, builder and key.
     */
    public Api(String name, CompositeResult clientBuilder, ClientKey clientKey) {
    }

    public static class ClientKey {
    }
}
