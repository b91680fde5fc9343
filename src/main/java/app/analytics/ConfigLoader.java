/*
 * Builds a cache entry on demand for an id key. It makes sure the store is ready, applies that
 * id's stored configuration, and then returns the entry that the store's cache holds for the id.
 */
package app.analytics;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzfj;

public final class ConfigLoader extends n.k_2 {
    public final ConfigStore store;

    public ConfigLoader(ConfigStore configStore) {
        super(20);
        this.store = configStore;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        E2.l0_2.g(str);
        ConfigStore configStore = this.store;
        configStore.checkReady();
        E2.l0_2.g(str);
        if (!TextUtils.isEmpty(str)) {
            n.f_2 configs = configStore.configs;
            zzfj.zzd config = (zzfj.zzd) configs.get(str);
            // A config is applied only when it is present and its zza() is non-zero. An empty key,
            // a missing config or a zero zza() all return null without touching the cache.
            if (config != null && config.zza() != 0) {
                if (configs.containsKey(str) && configs.get(str) != null) {
                    configStore.applyConfig(str, (zzfj.zzd) configs.get(str));
                } else {
                    configStore.loadConfig(str);
                }
                return (zzb) configStore.cache.snapshot().get(str);
            }
        }
        return null;
    }
}
