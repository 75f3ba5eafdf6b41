package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsTracker;

import java.util.HashMap;

public final class TabPageChangeListener implements ViewPager.i_2 {
    public final DownloadFragment host;

    @Override
    public final void a(float offset, int position, int offsetPixels) {
    }

    @Override
    public final void b(int state) {
    }

    @Override
    public final void c(int position) {
        HashMap params = new HashMap<>();
        params.put("tab", this.host.tabTitles[position]);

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
