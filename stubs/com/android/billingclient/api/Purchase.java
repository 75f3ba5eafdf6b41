package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's Purchase (not served): the purchase's JSON (c) as the store sends it,
 * with productId or productIds, purchaseState, acknowledged, purchaseToken and orderId.
 */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        c = new JSONObject(originalJson);
    }

    public String getOrderId() {
        return c.optString("orderId");
    }
}
