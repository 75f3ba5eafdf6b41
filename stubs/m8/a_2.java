package m8;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.ads.g10;

/**
 * Stand-in for the Mobile Ads SDK's NativeAd (play-services-ads, not served): d headline,
 * c call to action, e icon, f media, destroy frees it. None is ever loaded on this host.
 */
public abstract class a_2 {
    public abstract CharSequence d();

    public abstract CharSequence c();

    public abstract b_2 e();

    public abstract MediaContent f();

    /** Frees the ad. */
    public abstract void destroy();

    /** NativeAd.Image: b is its drawable. */
    public static class b_2 {
        public Drawable b;
    }

    /** OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(g10 nativeAd);
    }
}
