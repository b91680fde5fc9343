// Stand-in for com.google.android.gms.auth.AccountChangeEventsRequest (library copy only; compiles, no behaviour).
package entries;

import android.accounts.Account;

public class AccountEntry {
    public AccountEntry(int version, int eventIndex, String accountName, Account account) {
    }
}
