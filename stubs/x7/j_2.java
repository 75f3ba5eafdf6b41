package x7;

/** Stand-in for the Mobile Ads SDK's LoadAdError (play-services-ads, not served). */
public final class j_2 extends b_2 {
    /** The only answer on this host: there is no ad server, so no ad fills a request. */
    public static final j_2 NO_FILL = new j_2(3, "No fill.", "com.google.android.gms.ads");

    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
