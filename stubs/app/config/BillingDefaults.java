// Stand-in for the app's shared BillingClient reference that app.handlers.BillingListener reads (an R8 artefact named
// BillingDefaults): the BillingClientHolder built most recently (its constructor sets it).
package app.config;

import app.billing.BillingClientHolder;

public final class BillingDefaults {
    public static volatile BillingClientHolder DEFAULT_CLIENT;

    private BillingDefaults() {
    }
}
