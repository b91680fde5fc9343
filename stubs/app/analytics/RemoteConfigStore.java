// Stand-in for Firebase Analytics' measurement config storage under a second name: the same class as ConfigStore (library copy only; compiles, no behaviour).
package app.analytics;

public class RemoteConfigStore extends ConfigStore {
}
