/*
 * Two-button dialog shown after a page could not be fetched, asking whether the video at url
 * already plays. Each button logs an analytics event carrying url, dismisses, and in the confirm
 * case first shows a short toast.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;

import analytics.AnalyticsTracker;

import java.util.HashMap;

public final class FetchFailDialog extends BaseCommonDialog {
    public final String url;

    public FetchFailDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public final int cancelTextId() {
        return R.string.go_play;
    }

    @Override
    public final int confirmTextId() {
        return R.string.yes_play_already;
    }

    @Override
    public final String contentText() {
        return getContext().getResources().getString(R.string.fetch_fail_desc);
    }

    @Override
    public final int getTopDrawable() {
        return R.mipmap.check_video_isplay;
    }

    @Override
    public final int gravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Cancel logs ParserWebSiteGoPlay and confirm logs ParserWebSiteError, so the two answers are
     * counted separately.
     */
    @Override
    public final void onCancel() {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty covers both null and "", so the map gets "" instead of a null value.
        map.put("url", !TextUtils.isEmpty(url) ? url : "");
        AnalyticsTracker.getInstance().logEvent("ParserWebSiteGoPlay", map);
        dismiss();
    }

    @Override
    public final void onConfirm() {
        // The toast is shown before the event is logged and the dialog is dismissed.
        ToastUtils.showShort(R.string.we_will_remind);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", !TextUtils.isEmpty(url) ? url : "");
        AnalyticsTracker.getInstance().logEvent("ParserWebSiteError", map);
        dismiss();
    }

    @Override
    public final int titleTextId() {
        return R.string.fetch_fail_text;
    }
}
