/*
 * Event carrying one URL string, stored as passed without parsing or validation.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventNewUrl extends BaseEvent {
    public String newUrl;
    public EventNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }
}
