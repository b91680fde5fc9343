// Stand-in for Play Billing's BillingClient (app name BillingClientHolder). It answers unpaid: it connects, lists the
// products that the host gave it, and a purchase flow ends USER_CANCELED with no purchase, unless a test's own call to
// setPurchase(...) set one up for that product. Every listener is called on the main thread, through the library's
// own Consumer lambdas where the app has them (DispatchConsumer, ForwardingConsumer).
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.acknowledge.AcknowledgePurchaseParamsBuilder;
import app.config.BillingDefaults;
import app.dispatch.DispatchConsumer;
import app.dispatch.ForwardingConsumer;
import app.dispatch.KeyHolder;
import app.dispatch.SignedBlobs;
import app.dispatch.TripleString;
import app.subscription.LiveDataObserver;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClientHolder {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_NOT_OWNED = 8;
    private static final int SERVICE_DISCONNECTED = -1;

    // The store, shared by every client. Catalogue: product id -> {type, name, description, formatted price, period}.
    private static final Map<String, String[]> CATALOGUE = new LinkedHashMap<>();
    // Purchases that a test set up, waiting for the next flow for their product: product id -> purchase token.
    private static final Map<String, String> PENDING = new HashMap<>();
    // Purchases that a flow delivered and nothing consumed yet: purchase token -> purchase JSON.
    private static final Map<String, JSONObject> OWNED = new LinkedHashMap<>();
    // Every purchase that a flow delivered, consumed or not: purchase token -> product id.
    private static final Map<String, String> DELIVERED = new HashMap<>();

    private final Context context;
    private final BillingUpdateListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    public BillingClientHolder(Context context, BillingUpdateListener purchasesListener) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
        this.purchasesListener = purchasesListener;
        BillingDefaults.DEFAULT_CLIENT = this;
    }

    // ---- Host/test hooks (the app never calls these) ----

    /**
     * Host hook: puts a product into the catalogue (or replaces the one with the same id). productType is "inapp" or
     * "subs"; billingPeriod (ISO 8601, e.g. "P1M") is for "subs" and may be null for "inapp". It makes no purchase.
     */
    public static synchronized void addProduct(String productId, String productType, String name, String description,
            String formattedPrice, String billingPeriod) {
        CATALOGUE.put(productId, new String[] {productType, name, description, formattedPrice, billingPeriod});
    }

    /**
     * Test hook: the next launchBillingFlow for productId ends PURCHASED with a purchase that has this token (instead
     * of USER_CANCELED); it can then be acknowledged, or consumed once.
     */
    public static synchronized void setPurchase(String productId, String purchaseToken) {
        PENDING.put(productId, purchaseToken);
    }

    /** Host/test hook: forgets the catalogue and every purchase. */
    public static synchronized void reset() {
        CATALOGUE.clear();
        PENDING.clear();
        OWNED.clear();
        DELIVERED.clear();
    }

    /** Play's side, asked by the server stand-in: whether a purchase flow delivered this token for productId. */
    public static synchronized boolean delivered(String productId, String purchaseToken) {
        return productId.equals(DELIVERED.get(purchaseToken));
    }

    // ---- BillingClient ----

    /** Connects; the listener's handle(result) then gets OK on the main thread, and isReady() turns true. */
    public void startConnection(TripleString listener) {
        // This always reports OK and never calls a disconnect callback, so ready never turns false
        // again. Play's real client can fail to connect or lose its connection later.
        mainHandler.post(() -> {
            ready = true;
            new DispatchConsumer(listener, 2).accept(new SignedBlobs(OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Lists, in the order asked, the catalogue's products whose ids the query names. */
    public void queryProductDetailsAsync(List productIds, app.dispatch.BillingUpdateListener listener) {
        if (!ready) {
            mainHandler.post(() -> new DispatchConsumer(listener, 0).accept(disconnected()));
            return;
        }
        String label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        ArrayList found = new ArrayList();
        synchronized (BillingClientHolder.class) {
            for (Object id : productIds) {
                String[] entry = CATALOGUE.get(id);
                if (entry != null) {
                    found.add(details((String) id, entry, label));
                }
            }
        }
        mainHandler.post(() -> listener.onPlansLoaded(new SignedBlobs(OK, ""), found));
    }

    /**
     * Opens the purchase flow (answers OK at once). The purchases listener then gets USER_CANCELED with no purchases,
     * or, when a test set a purchase for the product, OK with that purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, FlowParams params) {
        // The activity is ignored here. Play's real client opens its purchase screen from it.
        if (!ready) {
            return disconnected();
        }
        if (params.products.isEmpty()) {
            return new SignedBlobs(DEVELOPER_ERROR, "No product to buy");
        }
        ProductDetails product = (ProductDetails) params.products.get(0);
        Purchase bought = null;
        synchronized (BillingClientHolder.class) {
            String token = PENDING.remove(product.productId);
            if (token != null) {
                JSONObject json = purchaseJson(product, token);
                OWNED.put(token, json);
                DELIVERED.put(token, product.productId);
                bought = new Purchase(copy(json));
            }
        }
        Purchase purchase = bought;
        mainHandler.post(() -> {
            if (purchase != null) {
                purchasesListener.onPurchasesUpdated(new SignedBlobs(OK, ""), new ArrayList(Collections.singletonList(purchase)));
            } else {
                purchasesListener.onPurchasesUpdated(new SignedBlobs(USER_CANCELED, "The purchase ended without payment"), null);
            }
        });
        return new SignedBlobs(OK, "");
    }

    /** acknowledgePurchase(params, listener) with its arguments the app's way round; OK for an owned purchase. */
    public void execute(LiveDataObserver listener, AcknowledgePurchaseParamsBuilder params) {
        SignedBlobs result;
        synchronized (BillingClientHolder.class) {
            JSONObject json = OWNED.get(params.payload);
            if (!ready) {
                result = disconnected();
            } else if (json == null) {
                result = notOwned();
            } else {
                put(json, "acknowledged", true);
                result = new SignedBlobs(OK, "");
            }
        }
        mainHandler.post(() -> new DispatchConsumer(listener, 1).accept(result));
    }

    /** Consumes an owned purchase (OK; queries no longer find it); the listener gets the result. */
    public void consumeAsync(KeyHolder params, ForwardingConsumer listener) {
        SignedBlobs result;
        synchronized (BillingClientHolder.class) {
            if (!ready) {
                result = disconnected();
            } else if (OWNED.remove(params.key) == null) {
                result = notOwned();
            } else {
                result = new SignedBlobs(OK, "");
            }
        }
        mainHandler.post(() -> listener.accept(result));
    }

    private static SignedBlobs disconnected() {
        return new SignedBlobs(SERVICE_DISCONNECTED, "The billing service is not connected");
    }

    private static SignedBlobs notOwned() {
        return new SignedBlobs(ITEM_NOT_OWNED, "No such purchase");
    }

    // Builds the product as Play lists it: the title is the name followed by the app's label in brackets.
    private static ProductDetails details(String id, String[] entry, String label) {
        String type = entry[0];
        String offerToken = "offer." + id;
        if ("subs".equals(type)) {
            PricingPhases phases = new PricingPhases(Collections.singletonList(new PricingPhase(entry[3], entry[4])));
            List offers = Collections.singletonList(new ConsentRequest(offerToken, phases));
            return new app.dispatch.ProductDetails(id, type, entry[1] + " (" + label + ")", entry[1], entry[2], offers, null);
        }
        return new app.dispatch.ProductDetails(id, type, entry[1] + " (" + label + ")", entry[1], entry[2], null,
                new OneTimeOffer(entry[3], offerToken));
    }

    // purchaseState 0 = purchased (4 would be pending); a new purchase is not acknowledged yet.
    private JSONObject purchaseJson(ProductDetails product, String token) {
        JSONObject json = new JSONObject();
        put(json, "packageName", context.getPackageName());
        put(json, "productIds", new JSONArray().put(product.productId));
        put(json, "purchaseTime", System.currentTimeMillis());
        put(json, "purchaseState", 0);
        put(json, "purchaseToken", token);
        put(json, "acknowledged", false);
        put(json, "autoRenewing", "subs".equals(product.productType));
        return json;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
