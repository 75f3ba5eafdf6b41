package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import androidx.viewbinding.ViewBinding;
import viewmodel.CreationExtras;

/**
 * Subclasses create the binding in getViewBinding and set up views in init, which runs before the
 * root view is returned.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends androidx.fragment.app.Fragment {

    public abstract void init();

    public abstract VB getViewBinding();

    public VB binding;

    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = getViewBinding();
        // Clickable, so touches on the layout never fall through to the views beneath it.
        binding.getRoot().setClickable(true);

        init();
        return binding.getRoot();
    }

    public final VB getBinding() {
        return binding;
    }

    public final void setBinding(VB binding) {
        this.binding = binding;
    }

    private Dialog progressDialog;

    /**
     * Any loading dialog already showing is dismissed first, and the dialog is built once and then
     * reused. requireContext throws if the fragment is detached.
     */
    public void showLoading(int messageId) {
        tryDismissLoading();
        if (progressDialog == null) {
            View content = LayoutInflater.from(getContext()).inflate(R.layout.progress_dialog, null);
            progressDialog = new Dialog(requireContext());
            progressDialog.setContentView(content);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setDimAmount(0f);
        }
        // Set on every call, so a reused dialog shows this call's message too.
        ((TextView) progressDialog.findViewById(R.id.message)).setText(getText(messageId));
        progressDialog.show();
    }

    /**
     * Does nothing before the first showLoading. Errors from dismiss are printed, not thrown.
     */
    public void tryDismissLoading() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
