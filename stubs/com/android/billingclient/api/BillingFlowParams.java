package com.android.billingclient.api;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.g4_2;

/**
 * Stand-in for Play Billing's BillingFlowParams (not served), filled field by field as BillingManager
 * builds it: a vendor-set package name, b account id, c profile id, d the subscription update,
 * e the products (ProductDetailsParams), f the older SkuDetails list, g personalized offer.
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public g4_2 e;
    public ArrayList f;
    public boolean g;

    /** a old purchase token, b original external transaction id, c proration and d replacement mode. */
    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
        public int d;
    }

    /** A product to buy (a) with its offer token (b). */
    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }
}
