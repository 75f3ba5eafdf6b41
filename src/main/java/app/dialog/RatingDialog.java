/*
 * Two-button rating prompt that stores its state in the default SharedPreferences held by
 * AppConfig. Both methods that touch those preferences first create AppConfig.instance and its
 * sharedPreferences if they are still null. So they work even when nothing else has set AppConfig
 * up.
 */
package app.dialog;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.Gravity;

import com.google.android.play.core.assetpacks.PlayStoreUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;

import app.prefs.AppConfig;

/**
 * Rating prompt. Cancel records when it was shown; confirm turns the prompt off and opens the store page
 * of the app's package name.
 */
public final class RatingDialog extends BaseCommonDialog {
    public RatingDialog(Context context) {
        super(context);
    }

    @Override
    public final int cancelTextId() {
        // Double-checked locking: the outer null check skips the lock once AppConfig exists. The
        // inner check stops two threads from both creating it.
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    AppConfig.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                            MyApp.getInstance().getApplicationContext());
                }
            }
        }
        // Remember when the rating dialog was last shown
        AppConfig.sharedPreferences
                .edit()
                .putLong("showrating", System.currentTimeMillis())
                .commit();
        return R.string.rating_cancel;
    }

    @Override
    public final int confirmTextId() {
        // The confirm label uses the same string as the title.
        return R.string.rating_title;
    }

    @Override
    public final String contentText() {
        return getContext().getString(R.string.rating_content);
    }

    @Override
    public final int getTopDrawable() {
        return 0;
    }

    @Override
    public final int gravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public final void onCancel() {
        dismiss();
    }

    @Override
    public final void onConfirm() {
        dismiss();
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    AppConfig.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                            MyApp.getInstance().getApplicationContext());
                }
            }
        }
        // commit() writes synchronously, so canshow_rating=false is stored before the store page is
        // opened.
        AppConfig.sharedPreferences
                .edit()
                .putBoolean("canshow_rating", false)
                .commit();
        // Uses the application instance rather than the dialog's context, together with this app's
        // own package name.
        PlayStoreUtils.openInPlayStore(MyApp.getInstance(), MyApp.getInstance().getPackageName());
    }

    @Override
    public final int titleTextId() {
        return R.string.rating_title;
    }
}
