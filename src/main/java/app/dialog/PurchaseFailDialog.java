/*
 * Single-button dialog reporting a failed purchase. It gives BaseCommonSingleDialog its texts and
 * horizontal centring, and its confirm button only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonSingleDialog;

public final class PurchaseFailDialog extends BaseCommonSingleDialog {
    public PurchaseFailDialog(Context context) {
        super(context);
    }

    @Override
    public final int confirmTextId() {
        return R.string.confirm;
    }

    @Override
    public final int contentTextId() {
        return R.string.fail_content;
    }

    @Override
    public final int gravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Unlike PurchaseSuccessDialog, confirm leaves the showing activity running.
     */
    @Override
    public final void onConfirm() {
        dismiss();
    }

    @Override
    public final int titleTextId() {
        return R.string.purchase_fail;
    }
}
