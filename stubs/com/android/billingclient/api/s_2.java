package com.android.billingclient.api;

import android.util.Log;

/** Stand-in for Play Billing's event logger (not served): writes the event to the log. */
public final class s_2 {
    public void b(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }
}
