package com.google.android.gms.ads.internal.client;

/** Stand-in for the Mobile Ads SDK's video options parcel (play-services-ads, not served). */
public final class zzfk {
    public final com.google.android.gms.ads.VideoOptions options;

    public zzfk(com.google.android.gms.ads.VideoOptions options) {
        this.options = options;
    }
}
