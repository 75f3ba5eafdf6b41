package com.android.billingclient.api;

/** Stand-in for Play Billing's SkuDetails (not served): the older product type, never filled here. */
public final class SkuDetails {
}
