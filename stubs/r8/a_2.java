package r8;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's RewardedAd (play-services-ads, not served): b = load, which answers "no fill" at once. */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, AdRequest request, i8.b_2 callback) {
        callback.e(LoadAdError.NO_FILL);
    }
}
