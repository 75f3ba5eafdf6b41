/*
 * Events post themselves to Bus, passing this event: send uses post and sendSticky uses
 * postSticky.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.Bus;

public abstract class BaseEvent {

    public void send() {
        Bus.post(this);
    }

    public void sendSticky() {
        Bus.postSticky(this);
    }
}
