/*
 * Sets up a dialog with a transparent window background, sized in onCreate to the display width
 * less 20 dp, or to the full width, and optionally anchored to the bottom. The first two
 * constructors apply the transparentDialog style.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

public class BaseDialog extends Dialog {
    /**
     * Both flags are read only in onCreate, which runs when the dialog is first shown, so
     * subclasses must set them before then.
     */
    protected boolean isFullScreen = false;

    protected boolean isBottom = false;

    public BaseDialog(Context context) {
        super(context, R.style.transparentDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, R.style.transparentDialog);
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        // dp2px converts to pixels for the current density. At density 3, 20 dp is 60 px, giving
        // 1020 on a 1080-wide display.
        int newWidth = SizeUtils.dp2px(20.0F);

        int maxSize = size.x;
        // The width is the display width less 20 dp, unless isFullScreen is set. For example,
        // 1080 minus that value.
        p.width = maxSize - (isFullScreen ? 0:newWidth);
        getWindow().setAttributes(p);
        if (isBottom)
            getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
