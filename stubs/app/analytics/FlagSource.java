// Stand-in for Firebase Analytics' measurement flag resolver under a second name: the same type as the tree's ConfigResolver (library copy only; compiles, no behaviour).
package app.analytics;

public interface FlagSource extends ConfigResolver {
}
