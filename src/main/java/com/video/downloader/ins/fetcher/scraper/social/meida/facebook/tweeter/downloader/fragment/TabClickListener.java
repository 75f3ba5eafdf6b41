/*
 * Switches the host's pager to the tapped tab and reports an analytics event carrying that tab's
 * tabTitles entry.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.view.View;

import analytics.EventReporter;

import java.util.HashMap;

public final class TabClickListener implements View.OnClickListener {
    public final TabPagerAdapter tabPagerAdapter;
    public final int index;

    public TabClickListener(TabPagerAdapter pagerAdapter, int index) {
        this.tabPagerAdapter = pagerAdapter;
        this.index = index;
    }


    @Override
    public final void onClick(View view) {
        this.tabPagerAdapter.host.binding.viewpager.setCurrentItem(this.index);
        HashMap params = new HashMap<>();
        // tabTitles holds string resource ids, as getTitleView passes them to getString, so the
        // logged value is the id, not the text.
        params.put("tab", this.tabPagerAdapter.host.tabTitles[this.index]);
        EventReporter.report(4, 23, params);
    }
}
