// Stand-in for GMS Blockstore's IBlockstoreService (library copy only).
package blockstore;

public interface BlockstoreService {
}
