package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for the Mobile Ads SDK's NativeAd (play-services-ads, not served). None is ever loaded on this host. */
public abstract class NativeAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    /** Frees the ad. */
    public abstract void destroy();

    public static class Image {
        public Drawable drawable;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
