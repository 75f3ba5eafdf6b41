package d8;

/** Stand-in for the Mobile Ads SDK's init-status listener (play-services-ads, not served). */
public final class InitStatusListener {
    public final MobileAdsSettingManager settings;

    public InitStatusListener(MobileAdsSettingManager settings) {
        this.settings = settings;
    }
}
