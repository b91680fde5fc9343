// Stand-in for com.google.android.gms.auth.AccountChangeEventsResponse (library copy only; compiles, no behaviour).
package entries;

import java.util.ArrayList;

public class EntryList {
    public EntryList(int version, ArrayList events) {
    }
}
