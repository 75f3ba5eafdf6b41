/*
 * Shows a four-tab pager of download lists, with a tab indicator and an optional native ad. init
 * registers the fragment on the default EventBus, reads the "isPrivate" argument and builds the
 * child-fragment TabPagerAdapter with it. It then wires a navigator into the MagicIndicator and
 * attaches two page-change listeners to the pager. An ad loads only for non-VIP users, and a later
 * EventVip hides it. Registration in init is paired with unregistration in onDestroyView.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.BaseBundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.MyApp;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVip;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.TabPagerAdapter;
import app.ads.AdManager;
import app.databinding.AbstractTabsBinding;
import app.prefs.AppConfig;

public class DownloadFragment extends BaseFragment<AbstractTabsBinding> {

    /**
     * Stays false unless the arguments bundle holds a true "isPrivate" value, and it must be read
     * before the adapter is built.
     */
    public boolean isPrivate = false;

    /**
     * Tab titles in display order: all, stories, photos, videos.
     */
    public final int[] tabTitles = {R.string.all, R.string.stories, R.string.photos, R.string.videos};
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final AbstractTabsBinding getViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        return (AbstractTabsBinding) ViewDataBinding.s(layoutInflater, R.layout.fragment_download);
    }

    public DownloadFragment() {
    }

    @Override
    public final void init() {
        long startTime = System.currentTimeMillis();
        // Balanced by the unregister call in onDestroyView.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // getArguments is null when the fragment is created without a bundle, and
        // Bundle.getBoolean returns false for a missing key, so both cases leave isPrivate false.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            isPrivate = arguments.getBoolean("isPrivate");
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), isPrivate);
        this.binding.viewpager.setAdapter(adapter);

        rg.a_2 navigator = new rg.a_2(getContext());
        this.binding.magicIndicator.setBackgroundColor(Color.WHITE);
        navigator.setAdjustMode(true);
        // lazily create the shared config instance
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                // Second null check under the class lock, so if two threads pass the outer check
                // only the first creates the instance and sets sharedPreferences; this all
                // finishes before isVip is read below.
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                            .getApplicationContext());
                    AppConfig.sharedPreferences = defaultSharedPreferences;
                }
            }
        }
        // Only non-VIP users get the ad loaded into adContainerNotEmpty; vipEvent hides that same
        // container if VIP status arrives later.
        if (!AppConfig.isVip()) {
            AdManager.getInstance().loadNative("native_downloads", this.binding.adContainerNotEmpty);
        }
        navigator.setAdapter(new com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.TabPagerAdapter(this));

        this.binding.magicIndicator.setNavigator(navigator);

        AbstractTabsBinding tabsBinding = this.binding;
        MagicIndicator magicIndicator = tabsBinding.magicIndicator;
        // Both listeners stay registered, so each page change reaches the indicator listener first
        // and then TabPageChangeListener.
        tabsBinding.viewpager.addOnPageChangeListener(new pg.c_2(magicIndicator));
        this.binding.viewpager.addOnPageChangeListener(new TabPageChangeListener(this));
        // The appended value is the number of milliseconds init has taken since startTime was recorded.
        com.blankj.utilcode.util.LogUtils.d("adfdfdfdfdfdfdf====" + (System.currentTimeMillis() - startTime));
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Without this the bus keeps a reference to the fragment and could deliver vipEvent
        // against a destroyed view.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void vipEvent(EventVip e) {
        // A false flag leaves the container as it is; nothing reloads the ad.
        if (e.isVip) {
            binding.adContainerNotEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.blankj.utilcode.util.LogUtils.d("ddddddddddddddddddddddddddddddddcom.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.k"
                + hidden);
    }
}
