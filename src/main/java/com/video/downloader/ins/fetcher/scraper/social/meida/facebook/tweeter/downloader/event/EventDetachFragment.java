/*
 * Data-free BaseEvent subclass; the class itself is the whole message, since the constructor sets
 * nothing.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventDetachFragment extends BaseEvent {
    public EventDetachFragment() {
    }
}
