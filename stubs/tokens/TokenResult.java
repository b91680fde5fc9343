// Stand-in for Firebase's InternalTokenResult under a second name: the same class as model.Snapshot (library copy only; compiles, no behaviour).
package tokens;

import model.Snapshot;

public class TokenResult extends Snapshot {
}
