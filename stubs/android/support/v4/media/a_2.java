package android.support.v4.media;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback (play-services-ads, not served; filed
 * under this package by the compiler): j = shown, h = dismissed, i = failed to show.
 */
public abstract class a_2 {
    public void j() {
    }

    public void h() {
    }

    public void i(AdError error) {
    }
}
