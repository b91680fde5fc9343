// Stand-in for com.google.android.gms.auth.blockstore.DeleteBytesRequest (library copy only; compiles, no behaviour).
package blockstore;

import java.util.ArrayList;

public class FlaggedList {
    public FlaggedList(ArrayList keys, boolean deleteAll) {
    }
}
