package d8;

/** Stand-in for the Mobile Ads SDK's wrapper of an AdListener (play-services-ads, not served). */
public final class m3_2 {
    public final com.google.android.gms.ads.AdListener a;

    public m3_2(com.google.android.gms.ads.AdListener listener) {
        this.a = listener;
    }
}
