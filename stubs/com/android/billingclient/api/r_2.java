package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's table of fixed error results (not served): f extra buy parameters,
 * l subscriptions, m several items, n offer tokens, o ProductDetails not supported
 * (FEATURE_NOT_SUPPORTED); j service disconnected; k service timeout.
 */
public final class r_2 {
    public static final BillingResult f = new BillingResult(-2, "Extra params for buy intent are not supported.");
    public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult k = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult l = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult m = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult n = new BillingResult(-2, "Client does not support offer tokens.");
    public static final BillingResult o = new BillingResult(-2, "Client does not support ProductDetails.");

    private r_2() {
    }
}
