package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's RewardedAd (play-services-ads, not served): load answers "no fill" at once. */
public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        callback.onAdFailedToLoad(LoadAdError.NO_FILL);
    }
}
