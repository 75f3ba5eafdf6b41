package com.android.billingclient.api;

import org.json.JSONException;

/**
 * Stand-in for Play Billing's ProductDetails under its compiled name (not served), as the
 * subscription screen reads it; the store's products are of this class.
 */
public final class h_2 extends ProductDetails {
    public h_2(String json) throws JSONException {
        super(json);
    }
}
