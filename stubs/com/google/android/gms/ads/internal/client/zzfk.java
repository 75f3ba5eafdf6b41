package com.google.android.gms.ads.internal.client;

/** Stand-in for the Mobile Ads SDK's video options parcel (play-services-ads, not served). */
public final class zzfk {
    public final x7.r_2 options;

    public zzfk(x7.r_2 options) {
        this.options = options;
    }
}
