package app.adapter;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import app.dialog.MoveToPrivateDialog;

/**
 * Keeps the adapter and row model for the dialog opened from a non-private list.
 */
public final class PrivateVisibilityCallback implements MoveToPrivateDialog.MoveToPrivateCallback {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public PrivateVisibilityCallback(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
