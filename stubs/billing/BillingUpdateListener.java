// Stand-in for Play Billing's response listener as the library copy names it (library copy only; compiles, no behaviour).
package billing;

import java.util.List;

public interface BillingUpdateListener {
    void onResult(BillingResult result, List list);

    void onUpdate(BillingResult result, List list);
}
