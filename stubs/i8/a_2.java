package i8;

import android.app.Activity;
import android.content.Context;

import x7.f_2;
import x7.j_2;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAd (play-services-ads, not served): b = load,
 * which answers "no fill" at once; e = show. None is ever loaded on this host.
 */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.e(j_2.NO_FILL);
    }

    public abstract void e(Activity activity);
}
