/*
 * Maps enum ordinals to small case numbers for switch statements over three enums: DENIED/GRANTED,
 * the four storage and ad types, and DEBUG/ERROR/WARN/VERBOSE. Each array is sized by
 * values().length, so any constant not assigned here keeps 0, which matches no case. Numbers start
 * at 1 in the order listed, so GRANTED's slot holds 2 and AD_PERSONALIZATION's holds 4.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzfj;
import com.google.android.gms.internal.measurement.zzs;

/**
 * Ordinal lookup tables used by switch statements over measurement enums.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zzd = new int[zzfj.zza.zzd.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zze;
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzs;

    static {
        // Each assignment has its own try block. A constant missing from the enum at run time then
        // throws NoSuchFieldError for that entry only, leaving its slot at 0 while the other
        // entries still fill in.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zzd[zzfj.zza.zzd.DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zzd[zzfj.zza.zzd.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zze = new int[zzfj.zza.zze.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zze[zzfj.zza.zze.AD_STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zze[zzfj.zza.zze.ANALYTICS_STORAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zze[zzfj.zza.zze.AD_USER_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfj$zza$zze[zzfj.zza.zze.AD_PERSONALIZATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The log-level table follows the same pattern, fixed at DEBUG 1, ERROR 2, WARN 3 and
        // VERBOSE 4, whatever the enum's own ordinals are.
        $SwitchMap$com$google$android$gms$internal$measurement$zzs = new int[zzs.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
