/*
 * Builds a one-button dialog on the common_dialog_single_button layout, with the title, message
 * and button label given as resource ids by subclasses, and no image. The constructors finish the
 * view, so the abstract methods run before a subclass's own fields are initialized.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public abstract class BaseCommonSingleDialog extends BaseDialog {

    private void initView(Context context) {
        setContentView(R.layout.common_dialog_single_button);

        // Taps outside the window do not close it.
        this.setCanceledOnTouchOutside(false);

        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        content.setGravity(gravity());

        title.setText(titleTextId());
        content.setText(contentTextId());
        TextView confirmButton = findViewById(R.id.confirm);
        confirmButton.setText(confirmTextId());

        // The click only calls onConfirm, and the dialog stays open unless that method dismisses
        // it.
        confirmButton.setOnClickListener(view -> {
            onConfirm();
        });

    }

    public BaseCommonSingleDialog(Context context) {
        super(context);
        initView(context);
    }

    public BaseCommonSingleDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    public BaseCommonSingleDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public abstract void onConfirm();

    public abstract int confirmTextId();

    public abstract int titleTextId();

    public abstract int contentTextId();

    public abstract int gravity();
}
