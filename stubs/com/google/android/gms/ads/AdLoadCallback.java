package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdLoadCallback (play-services-ads, not served), as interstitial and rewarded loads take it. */
public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
