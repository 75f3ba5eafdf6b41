package app.adapter;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import app.dialog.MoveOutPrivateDialog;

/**
 * Keeps the adapter and row model for the dialog opened from the private list.
 */
public final class PublicVisibilityCallback implements MoveOutPrivateDialog.MoveOutListener {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public PublicVisibilityCallback(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }
}
