package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Mobile Ads SDK's native ad (play-services-ads, not served); none is ever made here. */
public abstract class g10 extends NativeAd {
}
