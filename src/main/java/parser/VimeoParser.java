package parser;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/** Parses Vimeo's player config and interactive video data. */
public final class VimeoParser {

    private VimeoParser() {
    }

    /**
     * A player config ({"video":{...},"request":{"files":{"progressive":[...],"hls":{...}}}}) as a
     * model: the widest progressive mp4, else the default CDN's HLS stream. Null without either
     * (interactive videos have neither; the caller then asks for their data).
     */
    public static DownloadModel parseConfig(String configJson, String orgUrl) {
        try {
            JSONObject config = new JSONObject(configJson);
            JSONObject files = config.getJSONObject("request").getJSONObject("files");
            JSONArray progressive = files.optJSONArray("progressive");
            String url = null;
            int width = -1;
            for (int n = 0; progressive != null && n < progressive.length(); n++) {
                JSONObject file = progressive.getJSONObject(n);
                if (!file.optString("url").isEmpty() && file.optInt("width") > width) {
                    url = file.optString("url");
                    width = file.optInt("width");
                }
            }
            String type = "mp4";
            JSONObject hls = files.optJSONObject("hls");
            if (url == null && hls != null) {
                JSONObject cdns = hls.optJSONObject("cdns");
                JSONObject cdn = cdns == null ? null : cdns.optJSONObject(hls.optString("default_cdn"));
                url = cdn == null || cdn.optString("url").isEmpty() ? null : cdn.optString("url");
                type = "m3u8";
            }
            return url == null ? null : model(config, orgUrl, url, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An interactive video: the widest mp4 rendition found anywhere in its vidData JSON, with the
     * title, owner and thumbnail from the player config. Null when it names no mp4.
     */
    public static DownloadModel parseInteractive(String vidDataJson, String orgUrl, String configJson) {
        try {
            String[] best = {null, "-1"};
            widestMp4(new JSONObject(vidDataJson), best);
            return best[0] == null ? null : model(new JSONObject(configJson), orgUrl, best[0], "mp4");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Walks the JSON; an object with a "url" ending in .mp4 and a wider "width" replaces best. */
    private static void widestMp4(Object node, String[] best) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            String url = object.optString("url");
            if (url.contains(".mp4") && object.optInt("width") > Integer.parseInt(best[1])) {
                best[0] = url;
                best[1] = String.valueOf(object.optInt("width"));
            }
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                widestMp4(object.opt(keys.next()), best);
            }
        } else if (node instanceof JSONArray) {
            for (int n = 0; n < ((JSONArray) node).length(); n++) {
                widestMp4(((JSONArray) node).opt(n), best);
            }
        }
    }

    private static DownloadModel model(JSONObject config, String orgUrl, String url, String type) {
        JSONObject video = config.optJSONObject("video");
        if (video == null) {
            video = new JSONObject();
        }
        DownloadModel model = new DownloadModel();
        model.setId(video.optString("id"));
        model.setDescription(video.optString("title"));
        JSONObject owner = video.optJSONObject("owner");
        if (owner != null) {
            model.setName(owner.optString("name"));
            model.setAvatar(owner.optString("img"));
        }
        model.setOrg_url(orgUrl);
        model.setSource("Vimeo");
        model.setDownloadMediaType(type);
        DownloadData data = new DownloadData();
        data.setVideo(true);
        data.setMediaType("mp4");
        data.setUrl(url);
        JSONObject thumbs = video.optJSONObject("thumbs");
        data.setThumbnail(thumbs == null ? "" : thumbs.optString("base"));
        model.getDownloadList().add(data);
        return model;
    }
}
