/*
 * Copies a download row's link to the clipboard, but only when the adapter has a listener.
 * Instagram entries whose org_url lacks "https" get a story page URL built from the author's name
 * instead.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import analytics.EventReporter;

/**
 * Copy button handler: copies the row's link and shows the copied message.
 */
public final class CopyLinkClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public CopyLinkClickListener(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // The listener is only checked here and never used, so a null listener makes the tap do
        // nothing.
        if (this.adapter.listener != null) {
            // Instagram stories without an https link are copied as the story page of the user
            if (model.getOrg_url() != null && !model.getOrg_url().contains("https")
                    && "Instagram".equals(model.getSource())) {
                com.blankj.utilcode.util.ClipboardUtils.copyText("https://www.instagram.com/stories/" + model.getName() + "/");
                ToastUtils.showShort(R.string.copyed);
            } else if (!TextUtils.isEmpty(model.getOrg_url())) {
                // A null or empty org_url skips both the copy and the message.
                ToastUtils.showShort(R.string.copyed);
                com.blankj.utilcode.util.ClipboardUtils.copyText(model.getOrg_url());
            }
            // This is reported even when nothing was copied.
            EventReporter.report(4, 8, null);
        }
    }
}
