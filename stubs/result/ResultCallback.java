// Stand-in for androidx.activity's ActivityResultCallback (TaskDispatcher implements it). Library copy only.
package result;

public interface ResultCallback {
    void handleBillingResult(Object result);
}
