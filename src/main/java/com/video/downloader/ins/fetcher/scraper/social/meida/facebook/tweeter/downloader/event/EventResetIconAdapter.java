/*
 * Event with no payload; only its class distinguishes it from the other events in this package.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventResetIconAdapter extends BaseEvent {
    public EventResetIconAdapter() {
    }
}
