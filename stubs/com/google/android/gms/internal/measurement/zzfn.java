// Stand-in for Firebase Analytics' measurement event proto outer class with its nested messages and builders (library copy only; compiles, no behaviour).
package com.google.android.gms.internal.measurement;

public class zzfn {
    public static class zze extends zzjk {
        public static zza zze() {
            return null;
        }

        public byte[] zzbx() {
            return null;
        }

        public static class zza {
            /**
             * Gives null here, so chained calls fail; a protobuf builder returns itself.
             */
            public zza zza(long timestamp) {
                return null;
            }

            public zza zza(zzg.zza param) {
                return null;
            }

            public zzjk zzag() {
                return null;
            }
        }
    }

    public static class zzg {
        public static zza zze() {
            return null;
        }

        public static class zza {
            public zza zza(String name) {
                return null;
            }
        }
    }
}
