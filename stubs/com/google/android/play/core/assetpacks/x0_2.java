package com.google.android.play.core.assetpacks;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for Play Billing's log-event builder (not served; filed under a Play Core package by the
 * compiler): the event for a failed billing operation, as text for the logger.
 */
public final class x0_2 {
    private x0_2() {
    }

    public static Object w(int reason, int operation, BillingResult result) {
        return "billing operation " + operation + " failed (reason " + reason + "): " + result;
    }
}
