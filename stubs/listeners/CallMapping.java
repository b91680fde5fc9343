// Stand-in for FirebaseAuth's id-token listener entry (a = executor, b = listener) (library copy only; compiles, no behaviour).
package listeners;

import java.util.concurrent.Executor;

import registration.ListenerRegistration;

public class CallMapping {
    public Executor a;
    public ListenerRegistration b;
}
