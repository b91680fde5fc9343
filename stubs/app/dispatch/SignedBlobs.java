// Stand-in for Play Billing's BillingResult under the name (SignedBlobs) its internal Consumer lambdas use
// (DispatchConsumer, ForwardingConsumer). It is the type every result is made as, so it is also an
// app.dispatch.BillingResult and an app.billing.BillingResult. Codes: 0 OK, 1 USER_CANCELED, 5 DEVELOPER_ERROR,
// 8 ITEM_NOT_OWNED, -1 SERVICE_DISCONNECTED.
package app.dispatch;

public final class SignedBlobs extends BillingResult {
    public SignedBlobs(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
