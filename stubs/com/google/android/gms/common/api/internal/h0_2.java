// Stand-in for GMS's platform-fragment LifecycleFragment implementation (R8 name h0; b = state, c = saved Bundle) (library copy only; compiles, no behaviour).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class h0_2 {
    public int b;
    public Bundle c;
}
