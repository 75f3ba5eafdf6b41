/*
 * Opens a profile dialog for a download's author when the avatar is tapped, but only for rows
 * whose source is Instagram or unset. Five named platforms get a short "not supported" toast, and
 * any other named source is ignored. Instagram rows need a stored token first; without one, a
 * UserLoginRequest event is sent instead of opening the dialog. The adapter's listener must be a
 * DownloadListFragment, whose profileFragment field holds the open dialog between taps.
 */
package app.adapter;

import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.UserLoginRequest;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.DownloadListFragment;
import video.fetch.SocialPlatform;
import ui.profile.ProfileFragment;
import app.prefs.AppConfig;

public final class AvatarClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public AvatarClickListener(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Without a listener nothing happens, since the dialog is hosted by that fragment's child
        // fragment manager.
        if (this.adapter.listener != null) {
            // -1 means no toast. A null source keeps -1 and goes on to open the profile with no
            // token check, because the Instagram check below needs an exact match.
            int tipsId = -1;
            if (this.model.getSource() != null && this.model.getSource().equals("Tiktok")) {
                tipsId = R.string.not_support_for_tiktok;
            } else if (this.model.getSource() != null && this.model.getSource().equals("Facebook")) {
                tipsId = R.string.not_support_for_facebook;
            } else if (this.model.getSource() != null && this.model.getSource().equals("Vimeo")) {
                tipsId = R.string.not_support_for_vimeo;
            } else if (this.model.getSource() != null && this.model.getSource().equals("Pinterest")) {
                tipsId = R.string.not_support_for_pinterest;
            } else if (this.model.getSource() != null && this.model.getSource().equals("Dailymotion")) {
                tipsId = R.string.not_support_for_dailymotion;
            } else if (this.model.getSource() != null && !this.model.getSource().equals("Instagram")) {
                return;
            }

            if (tipsId != -1) {
                ToastUtils.showShort(tipsId);
                return;
            }

            DownloadAdapter.DownloadAdapterListener listener = this.adapter.listener;
            // The cast depends on the listener being a DownloadListFragment; any other
            // implementation throws ClassCastException here.
            DownloadListFragment fragment = (DownloadListFragment) listener;
            // The earlier dialog is dismissed first, so only one dialog held in profileFragment
            // shows at a time.
            DialogFragment dialog = fragment.profileFragment;
            if (null != dialog) {
                dialog.dismiss();
            }

            SocialPlatform platform = SocialPlatform.INSTAGRAM;
            if ("Instagram".equals(model.getSource())) {
                // Lazily create the shared config instance
                if (AppConfig.instance == null) {
                    // Double-checked locking: the inner re-check stops two threads from both
                    // creating the config. The preferences are set here so that getToken can read
                    // them.
                    synchronized (AppConfig.class) {
                        if (AppConfig.instance == null) {
                            AppConfig.instance = new AppConfig();
                            AppConfig.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
                        }
                    }
                }

                String token = AppConfig.getToken();
                // By this point the old dialog is already dismissed, so with no token the user
                // sees no dialog until login.
                if (TextUtils.isEmpty(token)) {
                    (new UserLoginRequest(platform)).send();
                    return;
                }
            }

            // Kept in profileFragment so the next tap can dismiss it. The class name serves as the
            // fragment tag.
            fragment.profileFragment = ProfileFragment.newInstance(model.getName(), model.getId());
            fragment.profileFragment.show(fragment.getChildFragmentManager(), ProfileFragment.class.getName());
        }

    }
}
