/*
 * Two-button alert. Confirm sends the same EventVipRetry as RetryVipDialog before dismissing,
 * while cancel only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVipRetry;

public final class VipAlertDialog extends BaseCommonDialog {
    public VipAlertDialog(Context context) {
        super(context);
    }

    @Override
    public final int cancelTextId() {
        return R.string.cancel;
    }

    @Override
    public final int confirmTextId() {
        return R.string.confirm;
    }

    @Override
    public final String contentText() {
        return getContext().getString(R.string.alert_vip_content);
    }

    @Override
    public final int getTopDrawable() {
        return 0;
    }

    @Override
    public final int gravity() {
        // Unlike the other dialogs here, the content is not centred.
        return Gravity.NO_GRAVITY;
    }

    @Override
    public final void onCancel() {
        dismiss();
    }

    @Override
    public final void onConfirm() {
        // The event is sent before dismissal, the same order as in RetryVipDialog.
        new EventVipRetry().send();
        dismiss();
    }

    @Override
    public final int titleTextId() {
        return R.string.alert;
    }
}
