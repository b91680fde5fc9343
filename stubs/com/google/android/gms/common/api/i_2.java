// Stand-in for Play services' Api under its R8 name i_2; one class with com.google.android.gms.common.api.Api (library copy only; compiles, no behaviour).
package com.google.android.gms.common.api;

import app.workaccount.CompositeResult;

public class i_2 extends Api {
    public i_2(String name, CompositeResult clientBuilder, h_2 clientKey) {
        super(name, clientBuilder, clientKey);
    }
}
