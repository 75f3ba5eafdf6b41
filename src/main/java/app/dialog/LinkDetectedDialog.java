/*
 * Centered dialog that shows a detected link as its content, with the link mipmap as its icon. On
 * confirm it passes the link to an optional OpenLinkListener and then closes; cancel just closes.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseCommonDialog;

public final class LinkDetectedDialog extends BaseCommonDialog {
    /** Link shown as the dialog content. */
    public final String link;
    public final OpenLinkListener listener;

    public interface OpenLinkListener {
        void onDetectOpenLink(String link);
    }

    public LinkDetectedDialog(Context context, String link, OpenLinkListener openLinkListener) {
        super(context);
        this.link = link;
        this.listener = openLinkListener;
        // Runs after link is assigned, because contentText returns link and would give null if
        // called earlier.
        updateContent();
    }

    @Override public final int titleTextId() {
        return R.string.link_detected;
    }

    @Override public final int confirmTextId() {
        return R.string.open_the_link;
    }

    @Override public final int cancelTextId() {
        return R.string.cancel;
    }

    @Override public final String contentText() {
        return link;
    }

    @Override public final int getTopDrawable() {
        return R.mipmap.ic_link;
    }

    @Override public final void onConfirm() {
        // A null listener is allowed; in that case confirm only dismisses the dialog.
        if (listener != null) {
            listener.onDetectOpenLink(link);
        }
        dismiss();
    }

    @Override public final void onCancel() {
        dismiss();
    }

    @Override public final int gravity() {
        return Gravity.CENTER;
    }
}
