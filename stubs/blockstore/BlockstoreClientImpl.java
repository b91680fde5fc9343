// Stand-in for GMS Blockstore's client (a BaseGmsClient). Library copy only.
package blockstore;

import com.google.android.gms.common.internal.f_2;

public class BlockstoreClientImpl extends f_2 {
}
