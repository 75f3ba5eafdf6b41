package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdListener (play-services-ads, not served). */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void c() {
    }

    public void e() {
    }
}
