/*
 * Single-button dialog confirming a purchase. Its confirm button dismisses the dialog and then
 * finishes the activity that showed it.
 */
package app.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonSingleDialog;

public final class PurchaseSuccessDialog extends BaseCommonSingleDialog {
    /**
     * Kept so onConfirm can finish it; the same activity is also passed to super as the dialog's
     * context.
     */
    public final Activity activity;

    public PurchaseSuccessDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final int confirmTextId() {
        return R.string.confirm;
    }

    @Override
    public final int contentTextId() {
        return R.string.purchase_success_content;
    }

    @Override
    public final int gravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public final void onConfirm() {
        // The dialog is dismissed before finish is called on its activity.
        dismiss();
        activity.finish();
    }

    @Override
    public final int titleTextId() {
        return R.string.congratulations;
    }
}
