package d8;

/** Stand-in for the Mobile Ads SDK's wrapper of an AdListener (play-services-ads, not served). */
public final class m3_2 {
    public final x7.d_2 a;

    public m3_2(x7.d_2 listener) {
        this.a = listener;
    }
}
