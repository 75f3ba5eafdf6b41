package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener (not served). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
