package com.android.billingclient.api;

/** Stand-in for Play Billing's AcknowledgePurchaseParams (not served): the purchase token (a). */
public final class AcknowledgePurchaseParams {
    public String a;

    public static final class Builder {
    }
}
