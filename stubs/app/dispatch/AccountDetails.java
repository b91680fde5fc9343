// Stand-in for the FCM-side loader whose result DispatchRunnable kind 1 sets on a TaskCompletionSource.
// Library copy only.
package app.dispatch;

public class AccountDetails {
    public Object loadResult() {
        return null;
    }
}
