/*
 * Base for dialog fragments whose layout comes from a ViewBinding that subclasses create.
 * onCreateView stores the binding, calls init and returns the root. onResume then sizes the window
 * when fullWidth is set and, in every case, stops taps outside from closing it. The layout is
 * applied again on each resume, so a change to fullWidth takes effect from the next resume.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;

import androidx.viewbinding.ViewBinding;
import viewmodel.CreationExtras;

/**
 * onCreateView ignores the inflater, so getViewBinding must build the binding itself. init runs
 * before the root view is returned.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public abstract void init();

    public abstract VB getViewBinding();

    protected VB binding;

    /**
     * Defaults to true. When false, the window's size, gravity and background stay as the theme
     * sets them.
     */
    private boolean fullWidth = true;

    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding();
        // Clickable, so touches on the layout never fall through to the views beneath it.
        binding.getRoot().setClickable(true);

        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fullWidth) {
            Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();

            WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
            Point size = new Point();
            display.getSize(size);
            // The width is the getSize width less 20 dp, while the height is three fifths of the
            // real display height, taken without subtracting window decorations. For 1080 by 2400
            // at density 3, that gives 1020 by 1440, anchored at the bottom.
            int newWidth = SizeUtils.dp2px(20.0F);

            int maxSize = size.x;
            p.width = maxSize - newWidth;
            int fullHeight;
            WindowManager systemService = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
            if (systemService == null) {
                fullHeight = -1;
            } else {
                Point point = new Point();
                systemService.getDefaultDisplay().getRealSize(point);
                fullHeight = point.y;
            }
            p.height = fullHeight * 3 / 5;
            getDialog().getWindow().setAttributes(p);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setLayout(p.width, p.height);
            }
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applies even when fullWidth is false.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    public final VB getBinding() {
        return binding;
    }

    public final void setBinding(VB binding) {
        this.binding = binding;
    }

    public final boolean getFullWidth() {
        return fullWidth;
    }

    /**
     * Read only in onResume, so it must be set before the dialog resumes to affect that showing.
     */
    public final void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }
}
