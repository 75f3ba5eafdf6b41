package i8;

import x7.j_2;

/** Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (play-services-ads, not served): g = loaded, e = failed. */
public abstract class b_2 {
    public void g(Object ad) {
    }

    public void e(j_2 error) {
    }
}
