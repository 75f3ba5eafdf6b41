/*
 * Turns Instagram reels_media JSON into a DownloadModel for one reel, picked by id. Each reel item
 * becomes one DownloadData: a video when media_type is 2 and a video version exists, otherwise a
 * photo. The user block fills the owner fields. Any parse error yields null.
 */
package parser;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import org.json.JSONArray;
import org.json.JSONObject;

/** Parses Instagram's reels_media JSON (stories, highlights). */
public final class InstagramReelsParser {

    /**
     * Private constructor: only the static parse is meant to be used.
     */
    private InstagramReelsParser() {
    }

    /**
     * The reel named id in {"reels":{"<id>":{"user":{...},"items":[...]}}} as a model: one entry per
     * item (media_type 2 is a video, anything else a photo). Null when that reel has no items or the
     * JSON can't be read; the caller sets the source.
     */
    public static DownloadModel parse(String json, String id, String orgUrl, boolean isStory) {
        try {
            // Each lookup uses opt*, so a missing level falls through to the null check below
            // instead of throwing.
            JSONObject reels = new JSONObject(json).optJSONObject("reels");
            JSONObject reel = reels == null ? null : reels.optJSONObject(id);
            JSONArray items = reel == null ? null : reel.optJSONArray("items");
            if (items == null || items.length() == 0) {
                return null;
            }
            DownloadModel model = new DownloadModel();
            // The model id is the requested reel id, not a field from the JSON.
            model.setId(id);
            model.setOrg_url(orgUrl);
            model.setIsStory(isStory);
            JSONObject user = reel.optJSONObject("user");
            if (user != null) {
                model.setPk(user.optString("pk"));
                model.setAccount(user.optString("username"));
                // Name and account both take username; no display name is read.
                model.setName(user.optString("username"));
                model.setAvatar(user.optString("profile_pic_url"));
                model.setPrivate(user.optBoolean("is_private"));
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                DownloadData data = new DownloadData();
                data.setId(item.optString("id"));
                data.setTaken_at(item.optLong("taken_at"));
                // Story items also keep their own id and pk, which other reels leave unset.
                if (isStory) {
                    data.setStories_item_id(item.optString("id"));
                    data.setStories_item_pk(item.optString("pk"));
                }
                // image_versions2 is read twice; the first candidate is taken as the thumbnail.
                JSONArray candidates = item.optJSONObject("image_versions2") == null ? null
                        : item.optJSONObject("image_versions2").optJSONArray("candidates");
                if (candidates != null && candidates.length() > 0) {
                    data.setThumbnail(candidates.getJSONObject(0).optString("url"));
                }
                JSONArray videos = item.optJSONArray("video_versions");
                // Both conditions are needed: a media_type 2 item without video_versions falls
                // back to a photo.
                if (item.optInt("media_type") == 2 && videos != null && videos.length() > 0) {
                    JSONObject video = videos.getJSONObject(0);
                    data.setVideo(true);
                    data.setMediaType("mp4");
                    data.setUrl(video.optString("url"));
                    // optString turns numbers into text, so 720 and 1280 give "720x1280"; missing
                    // fields give "x".
                    data.setVideoQuality(video.optString("width") + "x" + video.optString("height"));
                    // Items without video_duration get 0.
                    data.setVideoDuration(item.optDouble("video_duration", 0));
                } else {
                    data.setPhoto(true);
                    data.setMediaType("jpg");
                    // A photo's download URL is its thumbnail, the first image candidate, so it is
                    // set only when candidates exist.
                    data.setUrl(data.getThumbnail());
                }
                model.getDownloadList().add(data);
            }
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
