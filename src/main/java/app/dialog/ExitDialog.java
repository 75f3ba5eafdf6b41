/*
 * Confirmation dialog for leaving the app, filled in through the BaseCommonDialog hooks for title,
 * buttons, content text, top icon and gravity.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;

public final class ExitDialog extends BaseCommonDialog {
    public ExitDialog(Context context) {
        super(context);
    }

    @Override public final int titleTextId() {
        return R.string.exit;
    }

    @Override public final int confirmTextId() {
        return R.string.confirm;
    }

    @Override public final int cancelTextId() {
        return R.string.cancel;
    }

    @Override public final String contentText() {
        return getContext().getString(R.string.exit_content);
    }

    @Override public final int getTopDrawable() {
        return 0;
    }

    @Override public final void onConfirm() {
        // The dialog is dismissed first, then System.exit(1) ends the whole process rather than
        // just one screen. Cancel only dismisses.
        dismiss();
        System.exit(1);
    }

    @Override public final void onCancel() {
        dismiss();
    }

    @Override public final int gravity() {
        return Gravity.CENTER_HORIZONTAL;
    }
}
