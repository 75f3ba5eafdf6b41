/*
 * BaseEvent subclass holding a single DownloadModel in a public, non-final field that the
 * constructor fills; receivers read the model straight from the event.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

public class EventAdapterDeleteItem extends BaseEvent {
    public DownloadModel model;
    public EventAdapterDeleteItem(DownloadModel model) {
        this.model = model;
    }
}
