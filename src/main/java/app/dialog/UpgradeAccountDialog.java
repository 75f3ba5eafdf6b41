/*
 * Centered dialog offering an account upgrade. Confirming opens BillingActivity and closes the
 * dialog; cancelling only closes it. The title, button labels and content all come from string
 * resources.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing.BillingActivity;

public final class UpgradeAccountDialog extends BaseCommonDialog {
    public UpgradeAccountDialog(Context context) {
        super(context);
    }

    @Override public final int titleTextId() {
        return R.string.upgrade_title;
    }

    @Override public final int confirmTextId() {
        return R.string.update_account;
    }

    @Override public final int cancelTextId() {
        return R.string.cancel;
    }

    @Override public final String contentText() {
        return getContext().getString(R.string.cannot_batch_download_for_non_vip);
    }

    @Override public final int getTopDrawable() {
        return 0;
    }

    @Override public final void onConfirm() {
        Context context = getContext();
        // An explicit intent naming BillingActivity, started with the dialog's context, which is
        // read before dismiss runs.
        Intent intent = new Intent();
        intent.setClass(context, BillingActivity.class);
        context.startActivity(intent);
        dismiss();
    }

    @Override public final void onCancel() {
        dismiss();
    }

    @Override public final int gravity() {
        return Gravity.CENTER;
    }
}
