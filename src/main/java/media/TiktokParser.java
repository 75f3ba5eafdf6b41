/*
 * Reads a TikTok aweme feed response into a DownloadModel. Only the first aweme is used. Its photo
 * post images become one entry each; without images, a single play_addr video entry is made. The
 * first helper picks the first URL from any url_list object, and every parse failure yields null.
 */
package media;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses TikTok's aweme feed JSON. Its one instance is also the object HomePresenter creates Aria
 * tasks through.
 */
public class TiktokParser {

    /**
     * Shared static instance; nothing in the parsing depends on it.
     */
    public static TiktokParser instance;

    /**
     * The first aweme of {"aweme_list":[...]}: its video (play_addr), or its photos
     * (image_post_info), with the author and caption. Null when the list is empty or unreadable.
     */
    public static DownloadModel parseFeed(String json) {
        try {
            // A missing aweme_list or an empty list throws here; the catch turns that into null.
            JSONObject aweme = new JSONObject(json).getJSONArray("aweme_list").getJSONObject(0);
            DownloadModel model = new DownloadModel();
            model.setId(aweme.optString("aweme_id"));
            model.setDescription(aweme.optString("desc"));
            model.setSource("Tiktok");
            // Set to "mp4" at model level even when photo entries follow below.
            model.setDownloadMediaType("mp4");
            JSONObject author = aweme.optJSONObject("author");
            if (author != null) {
                model.setName(author.optString("nickname"));
                model.setAccount(author.optString("unique_id"));
                model.setAvatar(first(author.optJSONObject("avatar_thumb")));
            }
            JSONObject video = aweme.optJSONObject("video");
            // The video cover is read ahead of the branch and used only for the video entry's
            // thumbnail.
            String cover = video == null ? "" : first(video.optJSONObject("cover"));
            JSONObject images = aweme.optJSONObject("image_post_info");
            JSONArray photos = images == null ? null : images.optJSONArray("images");
            // Photos win over video: an aweme with a non-empty images array is treated as a photo
            // post even if it also has play_addr.
            if (photos != null && photos.length() > 0) {
                for (int i = 0; i < photos.length(); i++) {
                    DownloadData data = new DownloadData();
                    data.setPhoto(true);
                    data.setMediaType("jpg");
                    data.setUrl(first(photos.getJSONObject(i).optJSONObject("display_image")));
                    // Photo entries reuse their own image URL as thumbnail.
                    data.setThumbnail(data.getUrl());
                    model.getDownloadList().add(data);
                }
            } else if (video != null && !first(video.optJSONObject("play_addr")).isEmpty()) {
                DownloadData data = new DownloadData();
                data.setVideo(true);
                data.setMediaType("mp4");
                data.setUrl(first(video.optJSONObject("play_addr")));
                data.setThumbnail(cover);
                model.getDownloadList().add(data);
            } else {
                // An aweme with neither photos nor a playable URL yields null, even if the author
                // fields were filled.
                return null;
            }
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The first of an {"url_list":[...]} object's URLs, or "". */
    private static String first(JSONObject urls) {
        // A null object, a missing url_list or an empty list all give "", so callers can use
        // isEmpty instead of null checks.
        JSONArray list = urls == null ? null : urls.optJSONArray("url_list");
        return list == null || list.length() == 0 ? "" : list.optString(0);
    }
}
