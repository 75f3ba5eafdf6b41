package com.android.billingclient.api;

/** Stand-in for Play Billing's QueryPurchasesParams (not served): the product type asked for (a). */
public final class QueryPurchasesParams {
    public final String a;

    public QueryPurchasesParams(Builder builder) {
        a = builder.a;
    }

    public static final class Builder {
        public String a;
    }
}
