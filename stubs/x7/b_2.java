package x7;

/** Stand-in for the Mobile Ads SDK's AdError (play-services-ads, not served): a code, b message, c domain. */
public class b_2 {
    public final int a;
    public final String b;
    public final String c;

    public b_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
