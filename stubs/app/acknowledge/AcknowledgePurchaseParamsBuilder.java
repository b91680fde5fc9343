// Stand-in for Play Billing's AcknowledgePurchaseParams (built in the app as a builder): payload is the purchase token
// to acknowledge. The client's execute(listener, params) takes it as it is.
package app.acknowledge;

public final class AcknowledgePurchaseParamsBuilder {
    public String payload;
}
