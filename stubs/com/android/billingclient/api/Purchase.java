// Stand-in for Play Billing's Purchase, partly under its R8 member names: c is the purchase's JSON (the app reads
// "purchaseState", where 4 means pending, and "acknowledged"), a() = getProducts().
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    public final List a() {
        ArrayList ids = new ArrayList();
        // Reads only productIds; Play Billing also falls back to a single productId.
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        }
        return ids;
    }

    // PurchaseState.PURCHASED, or 2 (pending) when the JSON's purchaseState is 4.
    public final int getPurchaseState() {
        return c.optInt("purchaseState", 1) == 4 ? 2 : PurchaseState.PURCHASED;
    }

    public final String getPurchaseToken() {
        return c.optString("purchaseToken", null);
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
