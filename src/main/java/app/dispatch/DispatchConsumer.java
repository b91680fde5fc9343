/*
 * Routes each accepted SignedBlobs value to one of three targets, chosen by the kind fixed at
 * construction. The stored target must have the type that kind expects, or the cast in accept
 * fails.
 */
package app.dispatch;

import app.subscription.LiveDataObserver;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind_ = this.kind;
        Object target_ = this.target;
        // Kind 0 goes to a BillingUpdateListener along with a fresh empty list, kind 1 goes to a
        // LiveDataObserver, and any other kind goes to a TripleString.
        switch (kind_) {
            case 0:
                ((BillingUpdateListener) target_).process((SignedBlobs) value, new ArrayList());
                return;
            case 1:
                ((LiveDataObserver) target_).onAcknowledged((SignedBlobs) value);
                return;
            default:
                ((TripleString) target_).handle((SignedBlobs) value);
                return;
        }
    }
}
