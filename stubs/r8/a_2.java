package r8;

import android.content.Context;

import x7.f_2;
import x7.j_2;

/** Stand-in for the Mobile Ads SDK's RewardedAd (play-services-ads, not served): b = load, which answers "no fill" at once. */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, f_2 request, i8.b_2 callback) {
        callback.e(j_2.NO_FILL);
    }
}
