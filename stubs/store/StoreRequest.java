// Stand-in for GMS Blockstore's StoreBytesData (library copy only).
package store;

public class StoreRequest {
}
