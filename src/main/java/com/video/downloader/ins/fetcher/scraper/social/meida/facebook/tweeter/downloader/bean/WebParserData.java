/*
 * Holds the result of parsing a web page as public fields: cookies, data source, origin URL, parse
 * type, status, a dialog flag and a list of MediaData entries. Each MediaData groups the media
 * URLs found for one item with its name, quality, thumbnail, source URL and referer and user-agent
 * values.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseData;

import java.util.ArrayList;
import java.util.List;

public class WebParserData extends BaseData {
    public String cookies;
    public String dataSource;
    public List<MediaData> dataList = new ArrayList<>();
    public String fromType;
    public String fromUrl;
    public String jsName;
    public String parseType;
    public boolean showDialog;
    public String status;

    public static class MediaData {
        public String fromUrl;
        public String headerReferer;
        public String headerUserAgent;
        /**
         * Starts empty and can hold several URLs for one item, in the order they are added.
         */
        public List<String> mediaUrlList = new ArrayList();
        public String name;
        public String quality;
        public String sourceUrl;
        public String thumbnailUrl;
    }

    public static class NativeParserData {
    }
}
