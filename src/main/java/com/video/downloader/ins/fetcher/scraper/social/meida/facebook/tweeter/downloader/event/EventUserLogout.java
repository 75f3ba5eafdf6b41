/*
 * Event carrying the SocialPlatform value given to its constructor, kept in a public field.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

import video.fetch.SocialPlatform;

public class EventUserLogout extends BaseEvent {
    public SocialPlatform platform;
    public EventUserLogout(SocialPlatform platform) {
        this.platform = platform;
    }
}
