/*
 * Asks the user to confirm moving a download between the private and public folders. The caller
 * passes a PublicVisibilityCallback, which is stored under the empty MoveOutListener type and cast
 * back on confirm to reach its adapter and model. The move itself is handed to
 * DownloadListFragment.moveDownloads. Cancel only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.blankj.utilcode.util.LogUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.DownloadListFragment;

import app.adapter.DownloadAdapter;
import app.adapter.PublicVisibilityCallback;

public final class MoveOutPrivateDialog extends BaseCommonDialog {

    public interface MoveOutListener {}

    /**
     * Holds the PublicVisibilityCallback given to the constructor. onConfirm casts it back, so
     * anything stored here must be that type.
     */
    public final MoveOutListener listener;

    /**
     * Whether the item is currently private; the move goes to the opposite state.
     */
    public final boolean isPrivate;

    public MoveOutPrivateDialog(Context context, boolean isPrivate, PublicVisibilityCallback listener) {
        super(context);
        this.isPrivate = isPrivate;
        this.listener = listener;
    }

    @Override public final int titleTextId() {
        return R.string.folder_movment;
    }

    @Override public final int confirmTextId() {
        return R.string.confirm;
    }

    @Override public final int cancelTextId() {
        return R.string.cancel;
    }

    @Override public final String contentText() {
        // Logs the flag each time the text is requested; the text itself is the same either way.
        LogUtils.d("isprivate====" + isPrivate);
        return getContext().getString(R.string.moveoutprivate_desc);
    }

    @Override public final int getTopDrawable() {
        return 0;
    }

    @Override public final void onConfirm() {
        dismiss();
        if (listener != null) {
            // Inverts the current state: a private item (true) is moved with moveToPrivate false,
            // and a public one with true.
            boolean moveToPrivate = !isPrivate;
            PublicVisibilityCallback callback = (PublicVisibilityCallback) listener;
            // The adapter's listener may be null. When it is set, it must be a
            // DownloadListFragment for the cast below.
            DownloadAdapter.DownloadAdapterListener adapterListener = callback.adapter.listener;
            if (adapterListener != null) {
                DownloadModel model = callback.model;
                ((DownloadListFragment) adapterListener).moveDownloads(model, moveToPrivate);
            }
        }
    }

    @Override public final void onCancel() {
        dismiss();
    }

    @Override public final int gravity() {
        return Gravity.CENTER;
    }
}
