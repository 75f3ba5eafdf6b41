package com.google.android.gms.ads;

import android.content.Context;

import d8.g0_2;

/**
 * Stand-in for the Mobile Ads SDK's AdLoader and its Builder (play-services-ads, not served):
 * loadAd answers "no fill" to the builder's ad listener at once.
 */
public final class AdLoader {
    private final g0_2 builder;

    AdLoader(g0_2 builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (builder.adListener != null) {
            builder.adListener.a.onAdFailedToLoad(LoadAdError.NO_FILL);
        }
    }

    public static final class Builder {
        public final g0_2 b = new g0_2();

        public Builder(Context context, String adUnitId) {
        }

        public AdLoader build() {
            return new AdLoader(b);
        }
    }
}
