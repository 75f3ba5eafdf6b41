/*
 * Static help dialog that inflates the how-to-use layout in its constructor and closes when the
 * understood view is clicked, through a DismissClickListener.
 */
package app.dialog;

import android.content.Context;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseDialog;

public final class HowToUseDialog extends BaseDialog {
    public HowToUseDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_layout_web_howto_use);
        findViewById(R.id.understood).setOnClickListener(new DismissClickListener(this));
    }
}
