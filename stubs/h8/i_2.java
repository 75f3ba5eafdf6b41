package h8;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's logger (play-services-ads, not served). */
public final class i_2 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
