// Stand-in for a Play Billing listener that takes one BillingResult (the shape DispatchConsumer's other kinds call).
// The stand-in client reports the end of startConnection to it (BillingClientStateListener's setup-finished role).
package app.dispatch;

public interface TripleString {
    void handle(SignedBlobs result);
}
