/*
 * Wraps one DownloadModel in a BaseEvent. The model is stored as given, null included, and stays
 * reassignable through the public field.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

public class EventAddDownload extends BaseEvent {
    public DownloadModel model;
    public EventAddDownload(DownloadModel model) {
        this.model = model;
    }
}
