package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's compiled runnable (not served) that ends a purchase flow with a
 * failure: hands the result, with no purchases, to the client's PurchasesUpdatedListener. The first
 * argument picks the lambda; only 0 is used.
 */
public final class g0_2 implements Runnable {
    private final BillingClientImpl client;
    private final BillingResult result;

    public g0_2(int which, BillingClientImpl client, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesUpdatedListener.onPurchasesUpdated(result, null);
    }
}
