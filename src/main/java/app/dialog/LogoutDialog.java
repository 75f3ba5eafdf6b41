/*
 * Confirmation dialog for signing out. Confirming calls AccountLogout.logout, sends an
 * EventUserLogout tagged with SocialPlatform.INSTAGRAM and then dismisses; cancelling only
 * dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogout;

import app.login.AccountLogout;
import video.fetch.SocialPlatform;

public final class LogoutDialog extends BaseCommonDialog {
    public LogoutDialog(Context context) {
        super(context);
    }

    @Override public final int titleTextId() {
        return R.string.logout_title;
    }

    @Override public final int confirmTextId() {
        return R.string.confirm;
    }

    @Override public final int cancelTextId() {
        return R.string.cancel;
    }

    @Override public final String contentText() {
        return getContext().getString(R.string.logout_content);
    }

    @Override public final int getTopDrawable() {
        return 0;
    }

    @Override public final void onConfirm() {
        AccountLogout.logout();
        // Sent only after the logout call has returned, so receivers of the event run after that
        // call's synchronous work has finished.
        new EventUserLogout(SocialPlatform.INSTAGRAM).send();
        dismiss();
    }

    @Override public final void onCancel() {
        dismiss();
    }

    @Override public final int gravity() {
        return Gravity.CENTER_HORIZONTAL;
    }
}
