// Stand-in for com.google.android.gms.auth.blockstore.RetrieveBytesRequest (library copy only; compiles, no behaviour).
package blockstore;

import java.util.ArrayList;

public class FlaggedListAlt {
    public FlaggedListAlt(ArrayList keys, boolean retrieveAll) {
    }
}
