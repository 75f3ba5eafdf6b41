package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import indicator.PagerAdapterBase;

public final class TabPagerAdapter extends PagerAdapterBase {
    public final DownloadFragment host;

    public TabPagerAdapter(DownloadFragment host) {
        this.host = host;
    }
}
