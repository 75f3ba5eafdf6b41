/*
 * Event carrying a URL string and a showToast flag, both kept exactly as passed to the constructor
 * in public fields.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventParser extends BaseEvent {

    public String url;
    public boolean showToast;

    public EventParser(String url, boolean showToast) {
        this.url = url;
        this.showToast = showToast;
    }
}
