// Stand-in for Firebase Analytics' measurement proto/event conversion utilities (library copy only; compiles, no behaviour).
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzfn;

import java.util.HashMap;

public class EventConverter {
    public static EventParcel toEvent(zzad event) {
        return null;
    }

    public static HashMap toMap(Bundle bundle, boolean includeLists) {
        return null;
    }

    public void setParamValue(zzfn.zzg.zza param, Object value) {
    }
}
