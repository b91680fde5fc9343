// Stand-in for an unidentified library holder with a target (owner of the default kind of TaskRunnable) (library copy only; compiles, no behaviour).
package errors;

public class SubscriptionErrorHandler {
    public Object target;
}
