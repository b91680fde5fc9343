/*
 * Answers parameter lookups for one fixed appId by reading that id's map from the store's
 * parameters. A missing map and a missing key both give null.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzo;

import java.util.Map;

public final class ConfigMapLookup implements zzo {
    public final String appId;
    public final ConfigStore store;

    public ConfigMapLookup(ConfigStore configStore, String str) {
        this.appId = str;
        this.store = configStore;
    }

    @Override
    public final String zza(String str) {
        Map map = (Map) this.store.parameters.get(this.appId);
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return (String) map.get(str);
    }
}
