package h8;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's logger (play-services-ads, not served). */
public final class AdsLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
