package d8;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's start task for its second executor (play-services-ads, not served). */
public final class n2_2 implements Runnable {
    private final p2_2 settings;
    private final Context context;

    public n2_2(p2_2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.e(context);
    }
}
