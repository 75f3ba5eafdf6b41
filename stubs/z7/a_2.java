package z7;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads SDK's AppOpenAd (play-services-ads, not served): b = load, which
 * answers "no fill" at once; c = set the full-screen callback; d = show. None is ever loaded here.
 */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, AdRequest request, a_3 callback) {
        callback.e(LoadAdError.NO_FILL);
    }

    public abstract void c(android.support.v4.media.a_2 callback);

    public abstract void d(Activity activity);

    /** AppOpenAdLoadCallback: g = loaded, e = failed. */
    public abstract static class a_3 {
        public void g(Object ad) {
        }

        public void e(LoadAdError error) {
        }
    }
}
