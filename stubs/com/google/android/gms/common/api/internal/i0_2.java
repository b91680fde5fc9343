// Stand-in for GMS's support-fragment LifecycleFragment implementation (R8 name i0; c0 = state, d0 = saved Bundle) (library copy only; compiles, no behaviour).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class i0_2 {
    public int c0;
    public Bundle d0;
}
