package d8;

/** Stand-in for the Mobile Ads SDK's wrapper of an AdListener (play-services-ads, not served). */
public final class AdListenerWrapper {
    public final com.google.android.gms.ads.AdListener listener;

    public AdListenerWrapper(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }
}
