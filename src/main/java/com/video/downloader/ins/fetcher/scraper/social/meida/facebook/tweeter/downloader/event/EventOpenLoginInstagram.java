/*
 * Field-free BaseEvent subclass whose type alone is the signal.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventOpenLoginInstagram extends BaseEvent {
    public EventOpenLoginInstagram() {
    }
}
