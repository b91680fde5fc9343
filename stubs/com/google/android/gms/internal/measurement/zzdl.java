// Stand-in for Firebase Analytics' measurement initialisation params (origin and Bundle) (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdl {
    public String zze;
    public Bundle zzg;
}
