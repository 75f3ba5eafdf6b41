/*
 * Turns a profile response into a ProfileModel in three steps. read checks the response and walks
 * data, user and the media node. media builds one DownloadModel per post edge, and item builds one
 * DownloadData per photo or video. Both callbacks in this package call read and then use the
 * public view field, so this class keeps no request state of its own. A post that yields no items
 * is dropped, and any exception while reading or walking the JSON makes the whole page null.
 */
package presenters;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.PageInfo;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.ProfileModel;

import contract.ProfileView;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Reads Instagram's profile JSON ({"data":{"user":{...}}}, the same shape for the first page and the
 * graphql next page) and hands the result to the view on the main thread.
 */
public class ProfilePresenter {
    /**
     * Public so that NextPageCallback and ProfileCallback can call the view directly after read.
     */
    public final ProfileView view;

    public ProfilePresenter(ProfileView view) {
        this.view = view;
    }

    /** The profile in a response, or null when the response holds none (login page, error). */
    ProfileModel read(Response<ResponseBody> response) {
        try {
            // A non-2xx status or a missing body gives null, the same result as a page without the
            // media node.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // string() reads the body to the end and closes it, so the response cannot be read a
            // second time.
            JSONObject data = new JSONObject(response.body().string()).optJSONObject("data");
            JSONObject user = data == null ? null : data.optJSONObject("user");
            // PageInfo.nodeName names the media key under user. If data, user or that node is
            // missing, the result is null rather than an empty profile.
            JSONObject media = user == null ? null : user.optJSONObject(PageInfo.nodeName);
            if (media == null) {
                return null;
            }
            ProfileModel profile = new ProfileModel();
            // optString returns an empty string, not null, for a missing key, so these fields are
            // never null even on a partial answer.
            profile.setId(user.optString("id"));
            profile.setUsername(user.optString("username"));
            profile.setProfile_pic_url(user.optString("profile_pic_url"));
            profile.setDescription(user.optString("biography"));
            PageInfo pageInfo = new PageInfo();
            JSONObject page = media.optJSONObject("page_info");
            // count comes from the server's own count field, not from edges.length, and optInt
            // gives 0 when it is missing.
            pageInfo.setCount(media.optInt("count"));
            // Without page_info, the paging fields on PageInfo are left unset.
            if (page != null) {
                pageInfo.setHas_next_page(page.optBoolean("has_next_page"));
                pageInfo.setEnd_cursor(page.optString("end_cursor"));
            }
            profile.setPageInfo(pageInfo);
            JSONArray edges = media.optJSONArray("edges");
            // The null check sits in the loop condition, so a missing edges array gives a profile
            // with no posts rather than an error.
            for (int i = 0; edges != null && i < edges.length(); i++) {
                // getJSONObject throws for an edge without a node object, and the catch below then
                // drops the whole page, not just that post.
                DownloadModel model = media(edges.getJSONObject(i).getJSONObject("node"), profile);
                // A sidecar whose children array is empty yields a model with no items. It is
                // skipped so the view never gets a post with nothing to download.
                if (!model.getDownloadList().isEmpty()) {
                    profile.getDownloadModels().add(model);
                }
            }
            return profile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** One post: a video, a photo, or a sidecar's children. */
    private static DownloadModel media(JSONObject node, ProfileModel profile) {
        DownloadModel model = new DownloadModel();
        model.setId(node.optString("id"));
        // A missing shortcode still produces a link, with an empty path segment.
        model.setOrg_url("https://www.instagram.com/p/" + node.optString("shortcode") + "/");
        model.setSource("Instagram");
        // A next page names no user; its posts name their owner.
        JSONObject owner = node.optJSONObject("owner");
        // The owner must exist and also have a username key. Otherwise the profile's username is
        // used, which is empty when the user object had none, because read set it with optString.
        String username = owner != null && owner.has("username") ? owner.optString("username") : profile.getUsername();
        model.setName(username);
        model.setAccount(username);
        // The avatar always comes from the profile, even when the name came from the post's owner.
        model.setAvatar(profile.getProfile_pic_url());
        JSONObject caption = node.optJSONObject("edge_media_to_caption");
        JSONArray captions = caption == null ? null : caption.optJSONArray("edges");
        // Only the first caption edge is used. If that edge has no node object, optString is
        // called on null and the exception makes read drop the whole page.
        if (captions != null && captions.length() > 0) {
            model.setDescription(captions.optJSONObject(0).optJSONObject("node").optString("text"));
        }
        JSONObject sidecar = node.optJSONObject("edge_sidecar_to_children");
        JSONArray children = sidecar == null ? null : sidecar.optJSONArray("edges");
        // A post without edge_sidecar_to_children becomes one item built from the post itself. A
        // sidecar gives one item per child, and the post node's own media is not added.
        if (children == null) {
            model.getDownloadList().add(item(node));
        } else {
            for (int i = 0; i < children.length(); i++) {
                // A child that is not an object, or has no node, passes null to item. The first
                // call there then throws and read drops the page.
                model.getDownloadList().add(item(children.optJSONObject(i).optJSONObject("node")));
            }
        }
        return model;
    }

    private static DownloadData item(JSONObject node) {
        DownloadData data = new DownloadData();
        data.setId(node.optString("id"));
        data.setThumbnail(node.optString("display_url"));
        // A missing is_video counts as false, so a node without the flag is treated as a photo.
        if (node.optBoolean("is_video")) {
            data.setVideo(true);
            data.setMediaType("mp4");
            data.setUrl(node.optString("video_url"));
        } else {
            data.setPhoto(true);
            data.setMediaType("jpg");
            // A photo's download URL is its display_url, the same string already stored as the
            // thumbnail.
            data.setUrl(data.getThumbnail());
        }
        return data;
    }
}
