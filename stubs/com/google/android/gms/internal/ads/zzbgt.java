package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzfk;

/** Stand-in for the Mobile Ads SDK's native ad options (play-services-ads, not served). */
public final class zzbgt {
    public final zzfk videoOptions;

    public zzbgt(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, zzfk videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int adChoicesViewPosition) {
        this.videoOptions = videoOptions;
    }
}
