/*
 * Holds a story tray as a Gson JsonArray, along with a status, a cookie string and a refresh
 * window. getDataList turns the tray into DownloadModel entries on demand. Each tray element
 * becomes one story model carrying its id, its latest update time and fields from its user object.
 * Elements that fail to parse are left out.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.JsonArray;

import app.util.LinkUtils;

public class StoryUserList extends BaseData {
    private List<DownloadModel> dataList = new ArrayList();
    private String currentCookies;
    private long refresh_window_ms;
    private String status;
    private JsonArray tray;

    public List<DownloadModel> getDataList() {
        JSONObject jsonObject;
        // The same list object is cleared and refilled on every call, so a caller that kept an
        // earlier result sees it emptied and rebuilt.
        this.dataList.clear();
        JsonArray storyTray = this.tray;
        if (storyTray != null && storyTray.size() > 0) {
            int size = this.tray.size();
            for (int i = 0; i < size; i++) {
                // Each Gson element is turned back into text and parsed again with org.json's
                // JSONObject so the opt getters can supply defaults: a missing number reads as 0
                // and a missing boolean as false. An element that is not an object makes the
                // constructor throw.
                String jsonNode = this.tray.get(i).toString();
                DownloadModel downloadModel = null;
                try {
                    jsonObject = new JSONObject(jsonNode);
                    downloadModel = new DownloadModel();
                    downloadModel.setIsStory(true);
                    // The id goes through optLong and String.valueOf. Example: an id of 12345
                    // becomes "12345", and a missing or non-numeric id becomes "0".
                    downloadModel.setId(String.valueOf(jsonObject.optLong("id")));
                    downloadModel.setLastUpdate(jsonObject.optLong("latest_reel_media"));
                    JSONObject userObject = jsonObject.optJSONObject("user");
                    // Avatar, privacy and name are copied only when a user object exists.
                    // Otherwise they keep their defaults of null strings and false.
                    if (userObject != null) {
                        downloadModel.setAvatar(userObject.optString("profile_pic_url"));
                        downloadModel.setIsPrivate(userObject.optBoolean("is_private"));
                        downloadModel.setName(userObject.optString("username"));

                    }
                    // A latest_reel_media of 0, whether given that way or missing, leaves the
                    // description null instead of passing it to LinkUtils.timeAgo.
                    if (downloadModel.getLastUpdate() != 0) {
                        downloadModel.setDescription(LinkUtils.timeAgo(downloadModel.getLastUpdate()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadModel = null;
                }
                if (downloadModel != null) {
                    this.dataList.add(downloadModel);
                }
            }
        }
        return this.dataList;
    }

    public String getCurrentCookies() {
        return this.currentCookies;
    }

    public long getRefresh_window_ms() {
        return this.refresh_window_ms;
    }

    public String getStatus() {
        return this.status;
    }

    public JsonArray getTray() {
        return this.tray;
    }

    public void setCurrentCookies(String currentCookies) {
        this.currentCookies = currentCookies;
    }

    public void setRefresh_window_ms(long refresh_window_ms) {
        this.refresh_window_ms = refresh_window_ms;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * getDataList reads this array on every call, so a new tray takes effect on the next call.
     */
    public void setTray(JsonArray storyTray) {
        this.tray = storyTray;
    }
}
