package com.android.billingclient.api;

import android.content.Context;

import d8.p2_2;

/**
 * Stand-in for the Mobile Ads SDK's background start task (play-services-ads, not served; filed
 * under a billing package by the compiler, not Play Billing's).
 */
public final class z implements Runnable {
    private final p2_2 settings;
    private final Context context;

    public z(p2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.e(context);
    }
}
