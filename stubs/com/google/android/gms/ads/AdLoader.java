package com.google.android.gms.ads;

import android.content.Context;

import d8.AdLoaderBuilderService;

/**
 * Stand-in for the Mobile Ads SDK's AdLoader and its Builder (play-services-ads, not served):
 * loadAd answers "no fill" to the builder's ad listener at once.
 */
public final class AdLoader {
    private final AdLoaderBuilderService builder;

    AdLoader(AdLoaderBuilderService builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (builder.adListener != null) {
            builder.adListener.listener.onAdFailedToLoad(LoadAdError.NO_FILL);
        }
    }

    public static final class Builder {
        public final AdLoaderBuilderService service = new AdLoaderBuilderService();

        public Builder(Context context, String adUnitId) {
        }

        public AdLoader build() {
            return new AdLoader(service);
        }
    }
}
