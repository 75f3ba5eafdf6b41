/*
 * BaseEvent subclass with no state, serving purely as a typed signal.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventReload extends BaseEvent {
    public EventReload() {
    }
}
