/*
 * Turns a Pinterest PinResource response into a one-entry DownloadModel. It scans
 * videos.video_list for the widest mp4 and any HLS stream, prefers the mp4, then the HLS stream,
 * then the original image. Pinner fields fill the owner. Parse failures yield null.
 */
package parser;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import org.json.JSONObject;

import java.util.Iterator;

/** Parses Pinterest's PinResource JSON. */
public final class PinterestParser {

    private PinterestParser() {
    }

    /**
     * The pin in {"resource_response":{"data":{...}}} as a model with one entry: its video (the
     * widest mp4 of videos.video_list, else its HLS stream) or, without one, its original image.
     * Null when the JSON holds no pin or no media.
     */
    public static DownloadModel parse(String json, String orgUrl) {
        try {
            // A missing resource_response throws and becomes null through the catch; a missing
            // data object returns null directly.
            JSONObject pin = new JSONObject(json).getJSONObject("resource_response").optJSONObject("data");
            if (pin == null) {
                return null;
            }
            JSONObject images = pin.optJSONObject("images");
            JSONObject orig = images == null ? null : images.optJSONObject("orig");
            String image = orig == null ? "" : orig.optString("url");
            DownloadData data = new DownloadData();
            // The original image is the thumbnail for both video and photo entries.
            data.setThumbnail(image);
            JSONObject videos = pin.optJSONObject("videos");
            JSONObject list = videos == null ? null : videos.optJSONObject("video_list");
            String mp4 = null, hls = null;
            int width = -1;
            for (Iterator<String> keys = list == null ? null : list.keys(); keys != null && keys.hasNext(); ) {
                JSONObject video = list.optJSONObject(keys.next());
                // A missing entry gives an empty URL, which fails both tests below, so video is
                // never dereferenced while null.
                String url = video == null ? "" : video.optString("url");
                if (url.contains(".m3u8")) {
                    // Any URL containing .m3u8 counts as HLS; if several appear, the last one
                    // iterated is kept.
                    hls = url;
                } else if (!url.isEmpty() && video.optInt("width") > width) {
                    mp4 = url;
                    width = video.optInt("width");
                }
            }
            DownloadModel model = new DownloadModel();
            if (mp4 != null || hls != null) {
                data.setVideo(true);
                // The entry is labelled mp4 either way; only the model type says whether an HLS
                // playlist is used.
                data.setMediaType("mp4");
                data.setUrl(mp4 != null ? mp4 : hls);
                // The model type is set only for video, so photo models keep DownloadModel's
                // default.
                model.setDownloadMediaType(mp4 != null ? "mp4" : "m3u8");
            } else if (!image.isEmpty()) {
                data.setPhoto(true);
                data.setMediaType("jpg");
                data.setUrl(image);
            } else {
                // No video and no image URL: nothing to download.
                return null;
            }
            model.getDownloadList().add(data);
            model.setId(pin.optString("id"));
            model.setOrg_url(orgUrl);
            model.setSource("Pinterest");
            String title = pin.optString("title");
            // The title is used when it is non-empty, otherwise the description.
            model.setDescription(title.isEmpty() ? pin.optString("description") : title);
            JSONObject pinner = pin.optJSONObject("pinner");
            if (pinner != null) {
                model.setAccount(pinner.optString("username"));
                String fullName = pinner.optString("full_name");
                // Full name is preferred and username is the fallback, so the name is never left
                // empty while a username exists.
                model.setName(fullName.isEmpty() ? pinner.optString("username") : fullName);
                model.setAvatar(pinner.optString("image_medium_url"));
            }
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
