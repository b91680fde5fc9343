// Stand-in for Play Billing's ProductDetails.PricingPhases (the callers never name the type; they read
// offer.pricing.phases and offer.pricingDetails.pricingPhases). Both fields are the same list of PricingPhase.
package app.billing;

import java.util.List;

public final class PricingPhases {
    public final List phases;
    public final List pricingPhases;

    PricingPhases(List phases) {
        this.phases = phases;
        this.pricingPhases = phases;
    }
}
