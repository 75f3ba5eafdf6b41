package d8;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's start task on its serial executor (play-services-ads, not served). */
public final class StartTask implements Runnable {
    private final p2_2 settings;
    private final Context context;

    public StartTask(p2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.e(context);
    }
}
