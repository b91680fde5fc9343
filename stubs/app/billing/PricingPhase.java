// Stand-in for Play Billing's ProductDetails.PricingPhase: formattedPrice and billingPeriod (ISO 8601, e.g. "P1M").
package app.billing;

public final class PricingPhase {
    public final String formattedPrice;
    public final String billingPeriod;

    PricingPhase(String formattedPrice, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }
}
