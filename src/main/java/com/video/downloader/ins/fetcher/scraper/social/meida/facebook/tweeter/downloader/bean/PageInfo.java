/*
 * Carries paging state for a list of timeline media: an item count, a cursor string marking where
 * the last page ended, and whether another page exists. ProfileModel holds one of these next to
 * its DownloadModel list.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseData;

public class PageInfo extends BaseData {
    public static final String nodeName = "edge_owner_to_timeline_media";
    private int count;
    /**
     * Stays null and has_next_page stays false until the setters run.
     */
    private String end_cursor;
    private boolean has_next_page;

    public int getCount() {
        return this.count;
    }

    public String getEnd_cursor() {
        return this.end_cursor;
    }

    public boolean isHas_next_page() {
        return this.has_next_page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnd_cursor(String end_cursor) {
        this.end_cursor = end_cursor;
    }

    public void setHas_next_page(boolean has_next_page) {
        this.has_next_page = has_next_page;
    }
}
