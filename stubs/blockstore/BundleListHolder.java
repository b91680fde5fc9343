// Stand-in for com.google.android.gms.auth.blockstore.RetrieveBytesResponse (library copy only; compiles, no behaviour).
package blockstore;

import android.os.Bundle;
import java.util.ArrayList;

public class BundleListHolder {
    public BundleListHolder(Bundle data, ArrayList blockstoreDataList) {
    }
}
