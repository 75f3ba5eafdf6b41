/*
 * Groups one download job: the media items in downloadList, where they came from (org_url,
 * fromUrl, source, fromType), who posted them (account, name, avatar, description), request values
 * (cookies, referer, user agent, a header map), progress counters and dates. Equality depends only
 * on org_url, so list lookups and removals match jobs by that field. Two getters derive values
 * from downloadList: getDownloadType classifies its mix of videos and photos, and getTotalCount
 * replaces the stored total with the list size once the list holds two or more items. Everything
 * else is plain mutable state.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownloadModel extends BaseData {
    /**
     * getDownloadType returns the literals 2, 3 and 4 rather than these names, so the constants
     * and that method must keep the same values.
     */
    public static final int TYPE_MIX = 2;
    public static final int TYPE_PHOTO = 4;
    public static final int TYPE_VIDEO = 3;
    private String account;
    private String avatar;
    private long createDate;
    private String cookies;
    /**
     * Neither constructor fills this map, so it stays null until setHttpHeaders is called.
     */
    private Map<String, String> httpHeaders;
    private String description;
    private List<DownloadData> downloadList;
    private boolean isDownloadFinish;
    private long downloadedCount;
    /**
     * Unlike createDate, this has no default in the no-argument constructor and starts at 0.
     */
    private long expiredDate;
    private String fromType;
    private String fromUrl;
    private String headerReferer;
    private String headerUserAgent;
    private String id;
    private boolean isPrivate;
    private boolean isStory;
    private long lastUpdate;
    private String name;
    private String org_url;
    private String pk;
    private String itemid;
    private String source;
    private long totalCount;
    private String downloadMediaType;

    /**
     * Both the list and createDate are first given defaults and then overwritten by the arguments.
     * A null downloadList argument therefore leaves the list null, and getDownloadType and
     * getTotalCount then throw NullPointerException.
     */
    public DownloadModel(String account, String id, String avatar, String name, String description, String org_url, String pk, String itemid, boolean isPrivate, boolean isStory, long downloadedCount, boolean isDownloadFinish, long totalCount, long lastUpdate, String source, String fromUrl, String headerReferer, String headerUserAgent, String fromType, String cookies, String downloadMediaType, long createDate, long expiredDate, List<DownloadData> downloadList) {
        this.downloadList = new ArrayList();
        this.createDate = System.currentTimeMillis();
        this.account = account;
        this.id = id;
        this.avatar = avatar;
        this.name = name;
        this.description = description;
        this.org_url = org_url;
        this.pk = pk;
        this.itemid = itemid;
        this.isPrivate = isPrivate;
        this.isStory = isStory;
        this.downloadedCount = downloadedCount;
        this.isDownloadFinish = isDownloadFinish;
        this.totalCount = totalCount;
        this.lastUpdate = lastUpdate;
        this.source = source;
        this.fromUrl = fromUrl;
        this.headerReferer = headerReferer;
        this.headerUserAgent = headerUserAgent;
        this.fromType = fromType;
        this.cookies = cookies;
        this.downloadMediaType = downloadMediaType;
        this.createDate = createDate;
        this.expiredDate = expiredDate;
        this.downloadList = downloadList;
    }

    /**
     * Starts with an empty, non-null item list, and createDate set to the construction time in
     * milliseconds since the epoch.
     */
    public DownloadModel() {
        this.downloadList = new ArrayList();
        this.createDate = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on org_url alone. Two models with the same org_url are equal even if
        // every other field differs; a model without one equals only itself.
        DownloadModel downloadModel = obj instanceof DownloadModel ? (DownloadModel) obj : null;
        return obj == this || downloadModel != null && this.org_url != null && this.org_url.equals(downloadModel.getOrg_url());
    }

    public String getAccount() {
        return this.account;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getCookies() {
        return this.cookies;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns the live list rather than a copy, so items added through it change later results of
     * getDownloadType and getTotalCount.
     */
    public List<DownloadData> getDownloadList() {
        return this.downloadList;
    }

    public String getDownloadMediaType() {
        return this.downloadMediaType;
    }

    // 2 = videos and photos, 3 = videos only, 4 = photos only
    public int getDownloadType() {
        // An item counts as a video when isVideo is true and as a photo otherwise. Example: the
        // items [video, photo] set both flags and give 2, the items [video, video] give 3, and an
        // empty list sets neither flag and falls through to 4.
        Iterator<DownloadData> it = getDownloadList().iterator();
        boolean hasPhoto = false;
        boolean hasVideo = false;
        while (it.hasNext()) {
            if (it.next().isVideo()) {
                hasVideo = true;
            } else {
                hasPhoto = true;
            }
        }
        return (hasVideo && hasPhoto) ? 2 : hasVideo ? 3 : 4;
    }

    public long getDownloadedCount() {
        return this.downloadedCount;
    }

    public long getExpiredDate() {
        return this.expiredDate;
    }

    public String getFromType() {
        return this.fromType;
    }

    public String getFromUrl() {
        return this.fromUrl;
    }

    public String getHeaderReferer() {
        return this.headerReferer;
    }

    public String getHeaderUserAgent() {
        return this.headerUserAgent;
    }

    public Map<String, String> getHttpHeaders() {
        return this.httpHeaders;
    }

    public String getId() {
        return this.id;
    }

    /**
     * getIsDownloadFinish and isDownloadFinish read the same field, and setDownloadFinish and
     * setIsDownloadFinish both write it. The isPrivate and isStory flags follow the same pattern.
     */
    public boolean getIsDownloadFinish() {
        return this.isDownloadFinish;
    }

    public boolean getIsPrivate() {
        return this.isPrivate;
    }

    public boolean getIsStory() {
        return this.isStory;
    }

    public String getItemid() {
        return this.itemid;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public String getName() {
        return this.name;
    }

    public String getOrg_url() {
        return this.org_url;
    }

    public String getPk() {
        return this.pk;
    }

    public String getSource() {
        return this.source;
    }

    public long getTotalCount() {
        // With zero or one item, the stored totalCount is returned unchanged, so a value from the
        // constructor or from setTotalCount stands.
        if (this.downloadList.size() <= 1) {
            return this.totalCount;
        }
        // With two or more items, the list size replaces the stored value and is written back.
        // Example: a totalCount of 10 and a list of 3 items returns 3. If the list later shrinks
        // to 1 item, the first branch returns the stored 3.
        long size = this.downloadList.size();
        this.totalCount = size;
        return size;
    }

    public boolean isDownloadFinish() {
        return this.isDownloadFinish;
    }

    public boolean isPrivate() {
        return this.isPrivate;
    }

    public boolean isStory() {
        return this.isStory;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadFinish(boolean isDownloadFinish) {
        this.isDownloadFinish = isDownloadFinish;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up here. Passing null makes the derived getters throw.
     */
    public void setDownloadList(List<DownloadData> downloadList) {
        this.downloadList = downloadList;
    }

    public void setDownloadMediaType(String downloadMediaType) {
        this.downloadMediaType = downloadMediaType;
    }

    public void setDownloadedCount(long downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public void setHeaderReferer(String headerReferer) {
        this.headerReferer = headerReferer;
    }

    public void setHeaderUserAgent(String headerUserAgent) {
        this.headerUserAgent = headerUserAgent;
    }

    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDownloadFinish(boolean isDownloadFinish) {
        this.isDownloadFinish = isDownloadFinish;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsStory(boolean isStory) {
        this.isStory = isStory;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrg_url(String org_url) {
        this.org_url = org_url;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStory(boolean isStory) {
        this.isStory = isStory;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
