/*
 * Mutable holder for one purchase's token, order, product, response code and update time.
 */
package app.billing;

public final class PurchaseRecord {
    public String purchaseToken;
    public long lastUpdated;
    public String orderId;
    public int responseCode;
    public String productId;
}
