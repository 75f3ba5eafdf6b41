package z7;

import android.app.Activity;
import android.content.Context;

import x7.f_2;
import x7.j_2;

/**
 * Stand-in for the Mobile Ads SDK's AppOpenAd (play-services-ads, not served): b = load, which
 * answers "no fill" at once; c = set the full-screen callback; d = show. None is ever loaded here.
 */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, f_2 request, a_3 callback) {
        callback.e(j_2.NO_FILL);
    }

    public abstract void c(android.support.v4.media.a_2 callback);

    public abstract void d(Activity activity);

    /** AppOpenAdLoadCallback: g = loaded, e = failed. */
    public abstract static class a_3 {
        public void g(Object ad) {
        }

        public void e(j_2 error) {
        }
    }
}
