package d8;

/** Stand-in for the Mobile Ads SDK's init-status listener (play-services-ads, not served). */
public final class InitStatusListener {
    public final p2_2 settings;

    public InitStatusListener(p2_2 settings) {
        this.settings = settings;
    }
}
