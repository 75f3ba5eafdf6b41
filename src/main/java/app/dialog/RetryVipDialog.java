/*
 * Single-button dialog shown after a failed purchase that offers a retry. Confirm posts an
 * EventVipRetry and then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonSingleDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVipRetry;

public final class RetryVipDialog extends BaseCommonSingleDialog {
    public RetryVipDialog(Context context) {
        super(context);
    }

    @Override
    public final int confirmTextId() {
        return R.string.retry;
    }

    @Override
    public final int contentTextId() {
        return R.string.retry_content;
    }

    @Override
    public final int gravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public final void onConfirm() {
        // The dialog only sends the event; the retry is left to whatever receives EventVipRetry.
        new EventVipRetry().send();
        dismiss();
    }

    @Override
    public final int titleTextId() {
        // Uses the same purchase_fail title as PurchaseFailDialog, with retry-specific content.
        return R.string.purchase_fail;
    }
}
