package x7;

/** Stand-in for the Mobile Ads SDK's AdListener (play-services-ads, not served): b = onAdFailedToLoad. */
public abstract class d_2 {
    public void b(j_2 error) {
    }

    public void c() {
    }

    public void e() {
    }
}
