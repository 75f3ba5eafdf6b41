/*
 * Each time the host's pager selects a page, logs an analytics event named
 * DownloadPage_switch_pager with that tab's tabTitles entry. The scroll callbacks do nothing.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsTracker;

import java.util.HashMap;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DownloadFragment host;

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        HashMap params = new HashMap<>();
        // The entry is a string resource id, not the tab's text.
        params.put("tab", this.host.tabTitles[position]);

        // A failing tracker is printed rather than thrown, so page changes still go through.
        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String eventName = "DownloadPage_switch".concat("_pager");
            tracker.logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TabPageChangeListener(DownloadFragment host) {
        this.host = host;
    }
}
