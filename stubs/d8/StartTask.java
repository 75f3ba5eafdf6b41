package d8;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's start task on its executors (play-services-ads, not served). */
public final class StartTask implements Runnable {
    private final MobileAdsSettingManager settings;
    private final Context context;

    public StartTask(MobileAdsSettingManager settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.start(context);
    }
}
