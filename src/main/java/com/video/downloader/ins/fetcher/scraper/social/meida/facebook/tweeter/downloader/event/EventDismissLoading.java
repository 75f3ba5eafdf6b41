/*
 * Empty BaseEvent subclass with no fields, so subscribers can tell it apart only by its type.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventDismissLoading extends BaseEvent {
    public EventDismissLoading() {
    }
}
