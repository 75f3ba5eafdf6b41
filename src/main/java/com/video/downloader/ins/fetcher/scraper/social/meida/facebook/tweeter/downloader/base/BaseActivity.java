package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.viewbinding.ViewBinding;

/**
 * Subclasses supply the binding through getViewBinding, which must not return null. They do their
 * setup in init, which runs after the content view is set and receives savedInstanceState.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public abstract void init(Bundle bundle);

    public abstract VB getViewBinding();

    protected VB binding;

    public void destroy() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewBinding();
        // Clickable, so touches on the layout never fall through to the views beneath it.
        binding.getRoot().setClickable(true);

        setContentView(binding.getRoot());
        init(savedInstanceState);
    }

    /**
     * Hides every added fragment at once, each in its own transaction. commitNow throws if this is called
     * after the activity state is saved.
     */
    public final void hideAllFragment() {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.isAdded()) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(f).commitNow();
            }
        }
    }

    public final VB getBinding() {
        return binding;
    }

    public final void setBinding(VB binding) {
        this.binding = binding;
    }
}
