// Stand-in for Play Billing's ConsumeParams: key is the purchase token to consume. ForwardingConsumer reads it when it
// hands the consume result on.
package app.dispatch;

public final class KeyHolder {
    public String key;
}
