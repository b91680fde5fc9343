/*
 * Passes each accepted SignedBlobs value to a ConsumablePurchaseHandler, together with the key
 * taken from the owning KeyHolder.
 */
package app.dispatch;

import app.billing.purchase.ConsumablePurchaseHandler;

import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {
    public final ConsumablePurchaseHandler delegate;
    public final KeyHolder owner;

    public ForwardingConsumer(KeyHolder owner, ConsumablePurchaseHandler delegate) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        SignedBlobs item = (SignedBlobs) value;
        // The key is read from owner on every call rather than captured at construction.
        String key = this.owner.key;
        this.delegate.onConsumeResult(item, key);
    }
}
