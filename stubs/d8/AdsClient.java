package d8;

import com.google.android.gms.internal.ads.AdFlags;

/**
 * Stand-in for the Mobile Ads SDK's client singleton (play-services-ads, not served): INSTANCE.flags
 * reads a flag.
 */
public final class AdsClient {
    public static final AdsClient INSTANCE = new AdsClient();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(AdFlags.Flag flag) {
            return flag.get();
        }
    }
}
