package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseData;

/** A site of the Browser tab's list: its icon (a drawable resource), its name and its start page. */
public class SupportPlatform extends BaseData {
    private final int icon;
    private final String name;
    private final String url;

    public SupportPlatform(int icon, String name, String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
