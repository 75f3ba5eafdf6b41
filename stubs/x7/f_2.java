package x7;

/** Stand-in for the Mobile Ads SDK's AdRequest and its Builder a_2 (play-services-ads, not served). */
public final class f_2 {
    public f_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
