package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's LoadAdError (play-services-ads, not served). */
public final class LoadAdError extends AdError {
    /** The only answer on this host: there is no ad server, so no ad fills a request. */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
