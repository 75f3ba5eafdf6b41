package d8;

import com.google.android.gms.internal.ads.ro;

/** Stand-in for the Mobile Ads SDK's client singleton (play-services-ads, not served): d.c reads a flag. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(ro.Flag flag) {
            return flag.d();
        }
    }
}
