/*
 * Event carrying an int index, stored as given with no range check.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventNextPlay extends BaseEvent {
    public int index;
    public EventNextPlay(int index) {
        this.index = index;
    }
}
