/*
 * Event type carrying a DownloadModel; it has the same shape as the other model events, so only
 * its class tells receivers which case applies.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

public class EventDeleteItem extends BaseEvent {
    public DownloadModel model;

    public EventDeleteItem(DownloadModel model) {
        this.model = model;
    }
}
