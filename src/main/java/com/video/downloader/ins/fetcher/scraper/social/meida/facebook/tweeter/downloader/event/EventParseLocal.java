/*
 * Marker event with no data; its no-argument constructor does nothing.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventParseLocal extends BaseEvent {
    public EventParseLocal() {
    }
}
