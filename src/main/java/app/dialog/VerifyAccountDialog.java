/*
 * Dialog asking the user to verify the account. Both confirm and cancel call AccountLogout.logout
 * before dismissing, so the session ends whichever button is pressed; only the button labels
 * differ.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import app.login.AccountLogout;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;

public final class VerifyAccountDialog extends BaseCommonDialog {
    public VerifyAccountDialog(Context context) {
        super(context);
    }

    @Override public final int titleTextId() {
        return R.string.verify_account;
    }

    @Override public final int confirmTextId() {
        return R.string.confirm;
    }

    @Override public final int cancelTextId() {
        return R.string.cancel;
    }

    @Override public final String contentText() {
        return getContext().getString(R.string.verify_content);
    }

    @Override public final int getTopDrawable() {
        return 0;
    }

    @Override public final void onConfirm() {
        AccountLogout.logout();
        dismiss();
    }

    @Override public final void onCancel() {
        AccountLogout.logout();
        dismiss();
    }

    @Override public final int gravity() {
        return Gravity.CENTER_HORIZONTAL;
    }
}
