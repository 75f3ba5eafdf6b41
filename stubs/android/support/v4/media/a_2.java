package android.support.v4.media;

import x7.b_2;

/**
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback (play-services-ads, not served; filed
 * under this package by the compiler): j = shown, h = dismissed, i = failed to show.
 */
public abstract class a_2 {
    public void j() {
    }

    public void h() {
    }

    public void i(b_2 error) {
    }
}
