package i8;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (play-services-ads, not served): g = loaded, e = failed. */
public abstract class b_2 {
    public void g(Object ad) {
    }

    public void e(LoadAdError error) {
    }
}
