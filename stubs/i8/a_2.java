package i8;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAd (play-services-ads, not served): b = load,
 * which answers "no fill" at once; e = show. None is ever loaded on this host.
 */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
        callback.e(LoadAdError.NO_FILL);
    }

    public abstract void e(Activity activity);
}
