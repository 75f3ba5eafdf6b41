/*
 * Builds a two-button confirmation dialog on the common_dialog layout, filling the title, content,
 * optional top image and both button labels from abstract methods that subclasses implement. Every
 * constructor calls initView, so the view is complete once construction returns, and each button
 * click is passed on to onCancel or onConfirm.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public abstract class BaseCommonDialog extends BaseDialog {

    /**
     * Runs inside the constructor, before a subclass's own field initializers, so the abstract
     * methods it calls must not depend on subclass fields.
     */
    private void initView(Context context) {
        setContentView(R.layout.common_dialog);

        this.setCanceledOnTouchOutside(false);

        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        content.setGravity(gravity());
        ImageView bigImg = findViewById(R.id.dialog_img);

        int imageSource = getTopDrawable();
        // A resource id of 0 means no image, so the view is hidden and takes no space in the
        // layout.
        if (imageSource != 0) {
            bigImg.setImageResource(getTopDrawable());
        } else
            bigImg.setVisibility(View.GONE);

        title.setText(titleTextId());
        content.setText(contentText());
        TextView cancelButton = findViewById(R.id.cancel);
        TextView confirmButton = findViewById(R.id.confirm);
        cancelButton.setText(cancelTextId());
        confirmButton.setText(confirmTextId());

        // Neither listener dismisses the dialog, so onCancel and onConfirm must close it
        // themselves if it should close.
        cancelButton.setOnClickListener(view -> {
            onCancel();
        });
        confirmButton.setOnClickListener(view -> {
            onConfirm();
        });

    }

    public BaseCommonDialog(Context context) {
        super(context);
        initView(context);
    }

    public BaseCommonDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    public BaseCommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public abstract void onConfirm();

    public abstract void onCancel();

    public abstract int confirmTextId();

    public abstract int cancelTextId();

    public abstract int titleTextId();

    public abstract String contentText();

    public abstract int gravity();

    public abstract int getTopDrawable();

    /**
     * Reads contentText again, so the message can change after construction.
     */
    public void updateContent() {
        TextView content = findViewById(R.id.content);
        content.setText(contentText());
    }
}
