// Stand-in for Firebase Analytics' measurement config storage (LruCache of evaluators, configs, parameters); RemoteConfigStore is the same class (library copy only; compiles, no behaviour).
package app.analytics;

import com.google.android.gms.internal.measurement.zzfj;

public class ConfigStore {
    public n.k_2 cache;
    public n.f_2 configs;
    public n.k_2 evaluators;
    public n.f_2 parameters;

    public void checkReady() {
    }

    public void applyConfig(String appId, zzfj.zzd config) {
    }

    public void loadConfig(String appId) {
    }
}
