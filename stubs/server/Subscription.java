// Stand-in for the app's web server: a subscription it keeps in memory, by purchase token.
package server;

final class Subscription {
    final String purchaseToken;
    String subscriptionId;
    long expiryMs;
    boolean autoRenewing;
    String cancelReason = "";

    Subscription(String purchaseToken, String subscriptionId, long expiryMs) {
        this.purchaseToken = purchaseToken;
        this.subscriptionId = subscriptionId;
        this.expiryMs = expiryMs;
        this.autoRenewing = true;
    }
}
