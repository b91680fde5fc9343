// Stand-in for Firebase Analytics' measurement config proto outer class with its nested types (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

public class zzfj {
    public static class zza {
        public enum zzd {
            DENIED,
            GRANTED
        }

        public enum zze {
            AD_STORAGE,
            ANALYTICS_STORAGE,
            AD_USER_DATA,
            AD_PERSONALIZATION
        }
    }

    public static class zzd {
        public int zza() {
            return 0;
        }
    }
}
