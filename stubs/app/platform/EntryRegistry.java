// Stand-in for Firebase platforminfo's GlobalLibraryVersionRegistrar (instance). Library copy only.
package app.platform;

public class EntryRegistry {
    public static EntryRegistry instance;

    public EntryRegistry(int kind) {
    }
}
