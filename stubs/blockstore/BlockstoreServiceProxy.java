// Stand-in for GMS Blockstore's IBlockstoreService proxy (library copy only).
package blockstore;

import com.google.android.gms.internal.auth_blockstore.zza;

public class BlockstoreServiceProxy extends zza implements BlockstoreService {
}
