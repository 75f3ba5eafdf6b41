package d8;

/** Stand-in for the Mobile Ads SDK's init-status listener (play-services-ads, not served). */
public final class o2_2 {
    public final p2_2 settings;

    public o2_2(p2_2 settings) {
        this.settings = settings;
    }
}
