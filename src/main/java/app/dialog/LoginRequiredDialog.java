/*
 * Bottom-aligned dialog that explains why sign-in is needed. Confirming posts an
 * EventOpenLoginInstagram event to whatever receives it and then dismisses; cancelling only
 * dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventOpenLoginInstagram;

public final class LoginRequiredDialog extends BaseCommonDialog {
    public LoginRequiredDialog(Context context) {
        super(context);
    }

    @Override public final int titleTextId() {
        return R.string.login_need_title;
    }

    @Override public final int confirmTextId() {
        return R.string.login_btn_text;
    }

    @Override public final int cancelTextId() {
        return R.string.cancel;
    }

    @Override public final String contentText() {
        return getContext().getResources().getString(R.string.why_login);
    }

    @Override public final int getTopDrawable() {
        return 0;
    }

    @Override public final void onConfirm() {
        // The event is sent before dismiss, so it goes out even though the dialog is closing in
        // the same click.
        new EventOpenLoginInstagram().send();
        dismiss();
    }

    @Override public final void onCancel() {
        dismiss();
    }

    @Override public final int gravity() {
        return Gravity.BOTTOM;
    }
}
