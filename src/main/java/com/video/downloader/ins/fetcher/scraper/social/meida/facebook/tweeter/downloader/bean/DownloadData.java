/*
 * Describes one downloadable media item: its source url and thumbnail, the downloadPath it is
 * saved to, whether it is a photo or a video, and extra values such as duration, quality, a
 * taken_at time and two story item keys. It is plain mutable state behind getters and setters.
 * DownloadModel keeps a list of these items and reads isVideo to classify the whole set.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseData;

public class DownloadData extends BaseData {
    private String downloadPath;
    private String id;
    /**
     * isPhoto and isVideo are separate flags. DownloadModel.getDownloadType reads only isVideo, so
     * an item whose isVideo is false counts there as a photo whatever isPhoto holds.
     */
    private boolean isPhoto;
    private boolean isVideo;
    private String mediaType;
    /**
     * Starts true, so a new item counts as selected until setSelected(false) is called.
     */
    private boolean isSelected = true;
    private String stories_item_id;
    private String stories_item_pk;
    private long taken_at;
    private String thumbnail;
    private String url;
    /**
     * Stays 0.0 and videoQuality stays null for items whose setters are never called, such as
     * photos.
     */
    private double videoDuration;
    private String videoQuality;

    public String getDownloadPath() {
        return this.downloadPath;
    }

    public String getId() {
        return this.id;
    }

    /**
     * getIsPhoto and isPhoto read the same field, and setIsPhoto and setPhoto both write it.
     */
    public boolean getIsPhoto() {
        return this.isPhoto;
    }

    /**
     * getIsVideo and isVideo read the same field, and setIsVideo and setVideo both write it.
     */
    public boolean getIsVideo() {
        return this.isVideo;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public String getStories_item_id() {
        return this.stories_item_id;
    }

    public String getStories_item_pk() {
        return this.stories_item_pk;
    }

    public long getTaken_at() {
        return this.taken_at;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getUrl() {
        return this.url;
    }

    public double getVideoDuration() {
        return this.videoDuration;
    }

    public String getVideoQuality() {
        return this.videoQuality;
    }

    public boolean isPhoto() {
        return this.isPhoto;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isVideo() {
        return this.isVideo;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPhoto(boolean isPhoto) {
        this.isPhoto = isPhoto;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPhoto(boolean isPhoto) {
        this.isPhoto = isPhoto;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setStories_item_id(String stories_item_id) {
        this.stories_item_id = stories_item_id;
    }

    public void setStories_item_pk(String stories_item_pk) {
        this.stories_item_pk = stories_item_pk;
    }

    public void setTaken_at(long taken_at) {
        this.taken_at = taken_at;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setVideoDuration(double videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }
}
