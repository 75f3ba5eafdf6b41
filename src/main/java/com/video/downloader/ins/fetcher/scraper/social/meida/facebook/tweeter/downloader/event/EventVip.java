/*
 * Event carrying one boolean, isVip, copied from the constructor argument into a public field.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;

public class EventVip extends BaseEvent {
    public boolean isVip;
    public EventVip(boolean isVip) {
        this.isVip = isVip;
    }
}
