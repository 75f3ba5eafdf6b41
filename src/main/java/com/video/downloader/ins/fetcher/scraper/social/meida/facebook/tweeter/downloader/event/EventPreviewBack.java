/*
 * Marker event without fields; receivers can react only to its class.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventPreviewBack extends BaseEvent {
    public EventPreviewBack() {
    }
}
