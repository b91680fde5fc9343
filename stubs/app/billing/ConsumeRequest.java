// Stand-in for Play Billing's ConsumeParams (library copy only; compiles, no behaviour).
package app.billing;

public class ConsumeRequest {
    public String purchaseToken;
}
