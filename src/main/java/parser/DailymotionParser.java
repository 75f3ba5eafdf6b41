/*
 * Reads Dailymotion player metadata into a one-entry DownloadModel. The entry holds the first
 * adaptive ("auto") stream URL and the largest numbered poster as its thumbnail. Any missing
 * required key or parse error returns null.
 */
package parser;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/** Parses Dailymotion's player metadata JSON. */
public class DailymotionParser {

    /**
     * The video's adaptive stream (qualities.auto[0].url, an M3U8 master playlist) as a one-entry
     * m3u8 model, with its title, owner and largest poster. Null without that stream.
     */
    public static DownloadModel parseMetadata(String orgUrl, String json) {
        try {
            JSONObject metadata = new JSONObject(json);
            // Missing qualities or auto throws, and an empty auto array throws at get(0); each
            // case ends in null through the catch.
            JSONArray auto = metadata.getJSONObject("qualities").getJSONArray("auto");
            String url = auto.getJSONObject(0).optString("url");
            if (url.isEmpty()) {
                return null;
            }
            DownloadModel model = new DownloadModel();
            model.setId(metadata.optString("id"));
            model.setDescription(metadata.optString("title"));
            model.setOrg_url(orgUrl);
            model.setSource("Dailymotion");
            // The model is marked m3u8 so the download goes through the playlist converters, while
            // the entry itself is labelled mp4.
            model.setDownloadMediaType("m3u8");
            JSONObject owner = metadata.optJSONObject("owner");
            if (owner != null) {
                model.setName(owner.optString("screenname"));
                model.setAccount(owner.optString("username"));
            }
            DownloadData data = new DownloadData();
            data.setVideo(true);
            data.setMediaType("mp4");
            data.setUrl(url);
            JSONObject posters = metadata.optJSONObject("posters");
            // -1 lets the first numeric key always win.
            int size = -1;
            for (Iterator<String> keys = posters == null ? null : posters.keys(); keys != null && keys.hasNext(); ) {
                String key = keys.next();
                // Only all-digit keys count, and a larger number replaces the poster. With keys
                // "120", "720", "1080" and "foo", "1080" is kept. A digit key too large for int
                // throws, and the whole parse returns null.
                if (key.matches("\\d+") && Integer.parseInt(key) > size) {
                    size = Integer.parseInt(key);
                    data.setThumbnail(posters.optString(key));
                }
            }
            model.getDownloadList().add(data);
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
