package app.adapter;

import android.content.Context;
import android.view.View;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import app.dialog.MoveOutPrivateDialog;
import app.dialog.MoveToPrivateDialog;

/**
 * Handler for the folder icon. It picks the dialog by the list's isPrivate flag.
 */
public final class MoveFolderClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadModel model;

    public MoveFolderClickListener(DownloadAdapter adapter, DownloadModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        boolean isPrivate = this.adapter.isPrivate;
        // Private lists open MoveOutPrivateDialog with PublicVisibilityCallback, others
        // MoveToPrivateDialog with PrivateVisibilityCallback. Unlike the other handlers it needs
        // no listener.
        if (isPrivate) {
            new MoveOutPrivateDialog(
                    context,
                    isPrivate,
                    new PublicVisibilityCallback(this.adapter, model)
            ).show();
        } else {
            new MoveToPrivateDialog(
                    context,
                    isPrivate,
                    new PrivateVisibilityCallback(this.adapter, model)
            ).show();
        }
    }
}
