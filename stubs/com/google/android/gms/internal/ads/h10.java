package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Mobile Ads SDK's wrapper of a native-ad listener (play-services-ads, not served). */
public final class h10 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public h10(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
