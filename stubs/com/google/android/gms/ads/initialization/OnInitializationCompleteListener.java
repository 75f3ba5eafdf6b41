package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener (play-services-ads, not served),
 * as AdInitCallback implements it: its initialization status, which nothing reads, is left out.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
