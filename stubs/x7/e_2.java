package x7;

import android.content.Context;

import d8.g0_2;

/**
 * Stand-in for the Mobile Ads SDK's AdLoader and its Builder a_2 (play-services-ads, not served):
 * a(request) = loadAd, which answers "no fill" to the builder's ad listener at once.
 */
public final class e_2 {
    private final g0_2 builder;

    e_2(g0_2 builder) {
        this.builder = builder;
    }

    public void a(f_2 request) {
        if (builder.adListener != null) {
            builder.adListener.a.b(j_2.NO_FILL);
        }
    }

    public static final class a_2 {
        public final g0_2 b = new g0_2();

        public a_2(Context context, String adUnitId) {
        }

        public e_2 a() {
            return new e_2(b);
        }
    }
}
