// Stand-in for com.google.android.gms.auth.blockstore.StoreBytesData (library copy only; compiles, no behaviour).
package blockstore;

public class BlockstoreEntry {
    public BlockstoreEntry(String key, boolean shouldBackupToCloud, byte[] bytes) {
    }
}
