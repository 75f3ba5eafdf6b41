package x7;

/** Stand-in for the Mobile Ads SDK's VideoOptions and its Builder a_2 (a = start muted; play-services-ads, not served). */
public final class r_2 {
    public final boolean a;

    public r_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a = true;
    }
}
