/*
 * Confirmation dialog for moving a download between the private and the regular list. Cancel only
 * dismisses. Confirm dismisses and then, if a callback is present, goes through it to the
 * DownloadAdapter's listener. It asks that fragment to move the callback's model to the side
 * opposite isPrivate.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import app.adapter.DownloadAdapter;
import app.adapter.PrivateVisibilityCallback;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.DownloadListFragment;

public final class MoveToPrivateDialog extends BaseCommonDialog {
    /**
     * True when the items are already private; the move always goes to the opposite side.
     */
    public final boolean isPrivate;
    /**
     * The field is typed as MoveToPrivateCallback but is assigned a PrivateVisibilityCallback.
     * That type must therefore implement this interface, and the cast in onConfirm holds for any
     * value the constructor accepts.
     */
    public final MoveToPrivateCallback callback;

    public MoveToPrivateDialog(Context context, boolean isPrivate, 
                            PrivateVisibilityCallback callback) {
        super(context);
        this.isPrivate = isPrivate;
        this.callback = callback;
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
        return getContext().getString(R.string.movetoprivate_desc);
    }

    @Override
    public final int getTopDrawable() {
        return 0;
    }

    @Override
    public final int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public final void onCancel() {
        dismiss();
    }

    @Override
    public final void onConfirm() {
        // The dialog is dismissed before the move, so it closes even when no callback or listener
        // exists.
        dismiss();
        if (callback != null) {
            // Items of a non-private list move to private (true).
            boolean moveToPrivate = !isPrivate;
            PrivateVisibilityCallback visibilityCallback = (PrivateVisibilityCallback) callback;
            // The listener comes from the callback's adapter, not from this dialog, so a null
            // listener makes confirm a plain dismiss.
            DownloadAdapter.DownloadAdapterListener listener = visibilityCallback.adapter.listener;
            if (listener != null) {
                // The listener is cast to DownloadListFragment; any other DownloadAdapterListener
                // implementation throws ClassCastException.
                DownloadModel model = visibilityCallback.model;
                ((DownloadListFragment) listener).moveDownloads(model, moveToPrivate);
            }
        }
    }

    @Override
    public final int titleTextId() {
        return R.string.folder_movment;
    }

    public interface MoveToPrivateCallback {
    }
}
