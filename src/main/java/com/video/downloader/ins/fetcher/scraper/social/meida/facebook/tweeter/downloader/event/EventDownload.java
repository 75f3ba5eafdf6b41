/*
 * Event holding a DownloadModel together with a showToast flag; the constructor stores both
 * unchanged, and both remain public, writable fields.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseEvent;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

public class EventDownload extends BaseEvent {
    public DownloadModel data;
    public boolean showToast;
    public EventDownload(DownloadModel data, boolean showToast) {
        this.data = data;
        this.showToast = showToast;
    }
}
