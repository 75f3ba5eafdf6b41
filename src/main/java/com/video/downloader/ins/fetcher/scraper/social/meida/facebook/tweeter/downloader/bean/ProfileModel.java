/*
 * Represents one profile: its id, username, description and picture link, the DownloadModel
 * entries collected for it, and a PageInfo for paging through more of them. All of this is plain
 * mutable state behind getters and setters.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseData;

import java.util.ArrayList;
import java.util.List;

public class ProfileModel extends BaseData {
    private String description;
    private String id;
    /**
     * Starts null, so callers must set it before reading the cursor or count through it.
     */
    private PageInfo pageInfo;
    private String profile_pic_url;
    private String username;
    /**
     * Starts as an empty list, so entries can be added without a null check. setDownloadModels
     * replaces it with whatever list is given, null included.
     */
    private List<DownloadModel> downloadModels = new ArrayList();

    public String getDescription() {
        return this.description;
    }

    public List<DownloadModel> getDownloadModels() {
        return this.downloadModels;
    }

    public String getId() {
        return this.id;
    }

    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public String getProfile_pic_url() {
        return this.profile_pic_url;
    }

    public String getUsername() {
        return this.username;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadModels(List<DownloadModel> downloadModels) {
        this.downloadModels = downloadModels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
