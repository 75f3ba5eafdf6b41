/*
 * Opens the preview screen for a download row when the row itself is tapped, passing the adapter's
 * context and the row's model.
 */
package app.adapter;

import android.view.View;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.preview.PreViewActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public PreviewClickListener(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the share and avatar handlers, this runs even when the adapter has no listener.
        PreViewActivity.startPreview(this.adapter.context, this.model, false);
    }
}
