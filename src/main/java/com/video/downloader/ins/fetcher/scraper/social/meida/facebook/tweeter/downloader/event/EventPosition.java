/*
 * Event holding a single int index in a public field, set by the constructor.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventPosition extends BaseEvent {
    public int index;
    public EventPosition(int index) {
        this.index = index;
    }
}
