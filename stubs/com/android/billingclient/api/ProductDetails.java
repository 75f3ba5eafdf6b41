package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails (not served), read from the store's JSON (b) under the
 * field names the app uses: c product id, d type ("subs"/"inapp"), f name, g details token,
 * h serialized doc id, i the subscription offers (null for a one-time product). The nested types
 * carry the compiled names h_2 (the same class) is read with.
 */
public class ProductDetails {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final String h;
    public final List i;
    private final a_2 oneTimeOffer;

    public ProductDetails(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.getString("productId");
        d = b.getString("type");
        f = b.optString("name");
        g = b.optString("skuDetailsToken");
        h = b.optString("serializedDocid");
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = oneTime == null ? null : new a_2(oneTime);
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            i = null;
        } else {
            i = new ArrayList();
            for (int k = 0; k < offers.length(); k++) {
                i.add(new SubscriptionOfferDetails(offers.getJSONObject(k)));
            }
        }
    }

    public final a_2 getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public final a_2 a() {
        return oneTimeOffer;
    }

    /** The one-time offer: a formatted price, b price in micros, c offer token. */
    public static final class a_2 {
        public final String a;
        public final long b;
        public final String c;

        a_2(JSONObject json) {
            a = json.optString("formattedPrice");
            b = json.optLong("priceAmountMicros");
            c = json.optString("offerIdToken");
        }
    }

    /** A pricing phase: a formatted price, b price in micros. */
    public static final class b_2 {
        public final String a;
        public final long b;

        b_2(JSONObject json) {
            a = json.optString("formattedPrice");
            b = json.optLong("priceAmountMicros");
        }
    }

    /** The pricing phases (a, of b_2) of a subscription offer. */
    public static final class c_2 {
        public final List a = new ArrayList();
    }

    /** A subscription offer: a offer token, b its pricing phases. */
    public static class d_2 {
        public final String a;
        public final c_2 b = new c_2();

        d_2(JSONObject json) throws JSONException {
            a = json.optString("offerIdToken");
            JSONArray phases = json.optJSONArray("pricingPhases");
            for (int k = 0; phases != null && k < phases.length(); k++) {
                b.a.add(new b_2(phases.getJSONObject(k)));
            }
        }
    }

    /** The name BillingManager reads a subscription offer (d_2) by. */
    public static final class SubscriptionOfferDetails extends d_2 {
        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            super(json);
        }
    }
}
