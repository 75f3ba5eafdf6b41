/*
 * Payload-free marker event; the empty constructor leaves nothing to read.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventVipRetry extends BaseEvent {
    public EventVipRetry() {
    }
}
