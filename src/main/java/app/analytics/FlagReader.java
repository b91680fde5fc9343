/*
 * Reads feature flags and manifest settings. Per-id flags come from the resolver as strings, are
 * parsed to the requested type and passed to a FlagDefinition. The definition is asked with null
 * whenever there is no id, no value, or a value that cannot be parsed. Manifest values are fetched
 * through getManifestMetadata on every call, and only the lite setting is cached.
 */
package app.analytics;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzoq;
import component.BaseFeatureFlags;

import java.lang.reflect.InvocationTargetException;

public final class FlagReader extends BaseFeatureFlags {
    /**
     * Filled lazily by isMeasurementLite. A missing manifest key is cached as false, so the
     * metadata is read only once for this setting.
     */
    public Boolean appMeasurementLite;
    public String cachedString;
    public Boolean cachedFlag;
    /**
     * Must be set before any per-id read, because every lookup with a non-null id calls it
     * directly.
     */
    public ConfigResolver resolver;

    public final boolean isEventSamplingEnabled(String str) {
        // Only the exact string "1" enables sampling; null, empty or "true" all give false.
        return "1".equals(this.resolver.resolve(str, "measurement.event_sampling_enabled"));
    }

    public static long defaultLongFlag() {
        return ((Long) StringValueParcel.LONG_DEFAULT_FLAG.get(null)).longValue();
    }

    public final int getClampedIntFlag(String str, boolean clamped) {
        // Returns 100 unless both checks pass. When clamped, the int flag is bounded to 100..500:
        // 50 gives 100, 300 stays 300 and 800 gives 500. When not clamped, the result is 500.
        if (!zzoq.zza() || !config().readBooleanFlag(null, StringValueParcel.CLAMPED_LIMIT_ENABLED)) {
            return 100;
        }
        if (clamped) {
            return Math.max(Math.min(getIntFlag(str, StringValueParcel.CLAMPED_LIMIT), 500), 100);
        }
        return 500;
    }

    public final boolean readBooleanFlag(String str, FlagDefinition flagDefinition) {
        if (str == null) {
            return ((Boolean) flagDefinition.get(null)).booleanValue();
        }
        String resolve = this.resolver.resolve(str, flagDefinition.key);
        if (TextUtils.isEmpty(resolve)) {
            return ((Boolean) flagDefinition.get(null)).booleanValue();
        }
        // A resolved value maps to true only if it is exactly "1", so "true" or "yes" give false.
        // An empty or null value has already fallen back as if no id were given.
        return ((Boolean) flagDefinition.get(Boolean.valueOf("1".equals(resolve)))).booleanValue();
    }

    public final double getDoubleFlag(String str, FlagDefinition flagDefinition) {
        if (str == null) {
            return ((Double) flagDefinition.get(null)).doubleValue();
        }
        String resolve = this.resolver.resolve(str, flagDefinition.key);
        if (TextUtils.isEmpty(resolve)) {
            return ((Double) flagDefinition.get(null)).doubleValue();
        }
        // A string that cannot be parsed, such as "abc", falls back to get(null) instead of
        // throwing.
        try {
            return ((Double) flagDefinition.get(Double.valueOf(Double.parseDouble(resolve)))).doubleValue();
        } catch (NumberFormatException unused) {
            return ((Double) flagDefinition.get(null)).doubleValue();
        }
    }

    public final ConsentStatus getConsentFromManifest(String str) {
        Object obj = null;
        E2.l0_2.g(str);
        Bundle manifestMetadata = getManifestMetadata();
        if (manifestMetadata == null) {
            zzj().error.log("Failed to load metadata: Metadata bundle is null");
        } else {
            obj = manifestMetadata.get(str);
        }
        // Missing metadata and a missing key both give UNINITIALIZED. Only Boolean objects count
        // as granted or denied, so a string "true" or an Integer 1 logs a warning and also gives
        // UNINITIALIZED.
        ConsentStatus status = ConsentStatus.UNINITIALIZED;
        if (obj == null) {
            return status;
        }
        if (Boolean.TRUE.equals(obj)) {
            return ConsentStatus.GRANTED;
        }
        if (Boolean.FALSE.equals(obj)) {
            return ConsentStatus.DENIED;
        }
        if ("default".equals(obj)) {
            return ConsentStatus.DEFAULT;
        }
        zzj().warning.logArg("Invalid manifest metadata for", str);
        return status;
    }

    public final String getSystemProperty(String str) {
        try {
            // Calls SystemProperties.get(key, "") through reflection, so an unset property comes
            // back as an empty string.
            String value = (String) Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{str, ""});
            E2.l0_2.k(value);
            return value;
        } catch (ClassNotFoundException e) {
            zzj().error.logArg("Could not find SystemProperties class", e);
        } catch (NoSuchMethodException e) {
            zzj().error.logArg("Could not find SystemProperties.get() method", e);
        } catch (IllegalAccessException e) {
            zzj().error.logArg("Could not access SystemProperties.get()", e);
        } catch (InvocationTargetException e) {
            zzj().error.logArg("SystemProperties.get() threw an exception", e);
        }
        // Every reflection failure is logged and mapped to "", so callers cannot tell an unset
        // property from a failed lookup.
        return "";
    }

    public final int getIntFlag(String str, FlagDefinition flagDefinition) {
        if (str == null) {
            return ((Integer) flagDefinition.get(null)).intValue();
        }
        String resolve = this.resolver.resolve(str, flagDefinition.key);
        if (TextUtils.isEmpty(resolve)) {
            return ((Integer) flagDefinition.get(null)).intValue();
        }
        try {
            // Integer.parseInt rejects values outside the int range, such as "3000000000", and
            // those fall back to get(null); getLongFlag accepts such values.
            return ((Integer) flagDefinition.get(Integer.valueOf(Integer.parseInt(resolve)))).intValue();
        } catch (NumberFormatException unused) {
            return ((Integer) flagDefinition.get(null)).intValue();
        }
    }

    public final long getLongFlag(String str, FlagDefinition flagDefinition) {
        if (str == null) {
            return ((Long) flagDefinition.get(null)).longValue();
        }
        String resolve = this.resolver.resolve(str, flagDefinition.key);
        if (TextUtils.isEmpty(resolve)) {
            return ((Long) flagDefinition.get(null)).longValue();
        }
        try {
            return ((Long) flagDefinition.get(Long.valueOf(Long.parseLong(resolve)))).longValue();
        } catch (NumberFormatException unused) {
            return ((Long) flagDefinition.get(null)).longValue();
        }
    }

    public final boolean getBooleanDefault(FlagDefinition flagDefinition) {
        return readBooleanFlag(null, flagDefinition);
    }

    public final boolean getBooleanFlag(String str, FlagDefinition flagDefinition) {
        return readBooleanFlag(str, flagDefinition);
    }

    public final String getStringFlag(String str, FlagDefinition flagDefinition) {
        if (str == null) {
            return (String) flagDefinition.get(null);
        }
        // Unlike the typed readers, there is no emptiness check here: a null or empty resolved
        // value is passed to get unchanged.
        return (String) flagDefinition.get(this.resolver.resolve(str, flagDefinition.key));
    }

    public final Bundle getManifestMetadata() {
        try {
            // Each failure path logs and returns null. Callers such as getManifestBoolean then log
            // a second error when they receive that null.
            if (zza().getPackageManager() == null) {
                zzj().error.log("Failed to load metadata: PackageManager is null");
                return null;
            }
            ApplicationInfo info = app.appops.AppOpsProvider.get(zza()).c(128, zza().getPackageName());
            if (info != null) {
                return info.metaData;
            }
            zzj().error.log("Failed to load metadata: ApplicationInfo is null");
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            zzj().error.logArg("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    public final boolean isScreenReportingEnabled() {
        Boolean manifestBoolean = getManifestBoolean("google_analytics_automatic_screen_reporting_enabled");
        // A missing key or missing metadata counts as enabled; only an explicit false turns screen
        // reporting off.
        return manifestBoolean == null || manifestBoolean.booleanValue();
    }

    public final Boolean getBoolean(String str) {
        return getManifestBoolean(str);
    }

    public final ConsentStatus getConsentStatus(String str) {
        return getConsentFromManifest(str);
    }

    public final boolean isEnabled(String str, FlagDefinition flagDefinition) {
        return readBooleanFlag(str, flagDefinition);
    }

    public final Boolean getManifestBoolean(String str) {
        E2.l0_2.g(str);
        Bundle manifestMetadata = getManifestMetadata();
        if (manifestMetadata == null) {
            zzj().error.log("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!manifestMetadata.containsKey(str)) {
            return null;
        } else {
            // Bundle.getBoolean returns false when the stored value is not a Boolean, so a string
            // "true" here reads as false.
            return Boolean.valueOf(manifestMetadata.getBoolean(str));
        }
    }

    public final boolean isMeasurementLite() {
        if (this.appMeasurementLite == null) {
            this.appMeasurementLite = getManifestBoolean("app_measurement_lite");
            if (this.appMeasurementLite == null) {
                this.appMeasurementLite = Boolean.valueOf(false);
            }
        }
        // The manifest value is cached, but fullServiceAvailable on the host is read on every
        // call, so the result can change between calls.
        if (this.appMeasurementLite.booleanValue() || !((AppMeasurementImpl) this.host).fullServiceAvailable) {
            return true;
        }
        return false;
    }
}
