/*
 * BaseEvent carrying the DownloadModel it concerns in a public field, assigned by the constructor
 * exactly as passed, null included.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

public class EventDownloadError extends BaseEvent {
    public DownloadModel model;
    public EventDownloadError(DownloadModel model) {
        this.model = model;
    }
}
