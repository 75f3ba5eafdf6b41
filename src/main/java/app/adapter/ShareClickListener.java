/*
 * Shares a download row through ShareHelper when its share button is tapped, then reports an
 * analytics event.
 */
package app.adapter;

import android.view.View;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.DownloadListFragment;
import analytics.EventReporter;
import app.util.ShareHelper;

public final class ShareClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public ShareClickListener(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Without a listener there is no fragment to take a context from, so the tap does nothing.
        // The listener must be a DownloadListFragment for the cast to succeed.
        if (this.adapter.listener != null) {
            ShareHelper.share(((DownloadListFragment) this.adapter.listener).getContext(), this.model);
            EventReporter.report(4, 5, null);
        }

    }
}
