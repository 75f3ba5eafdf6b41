package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.p0_2;

import bd.h_2;
import bd.i_2;
import bd.r_2;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.processor.IVodTsUrlConverter;
import com.blankj.utilcode.util.g_2;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.er1;
import com.google.android.gms.internal.ads.oe2;
import com.google.android.play.core.assetpacks.k2_2;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;

import media.TiktokParser;
import media.FacebookParser;

import api.TiktokApi;
import api.VimeoApi;
import api.DailymotionApi;
import api.PinterestApi;
import api.SocialApi;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jg.l_2;

import ui.DownloadView;

import org.json.JSONObject;

import json.j_2;

import app.prefs.AppConfig;
import app.prefs.FileUtils;

import video.fetch.SocialPlatform;

import wg.c0_2;
import wg.u_2;

import xh.d_2;
import xh.e0_2;
import xh.f0_2;

import network.ApiClients;

import listener.FetchListener;

import parser.DailymotionParser;

import converter.DailymotionBandWidthConverter;
import converter.DailymotionTsUrlConverter;
import converter.DefaultBandWidthConverter;
import converter.DefaultTsUrlConverter;

/**
 * Resolves a shared post URL into a DownloadModel by fetching platform pages or APIs, and starts
 * the downloads for a resolved model. Results arrive asynchronously through FetchListener. Most
 * failures are reported as onError(0); only a Pinterest URL without a pin id gets 409.
 */
public class HomePresenter {

    private DownloadView view;

    public HomePresenter(DownloadView view) {
        this.view = view;
    }

    /**
     * Fallback for fetchInsReel: requests the post page for the same id and tries two parsers in
     * turn. Neither calls start(), because the caller has already done so.
     */
    private void fetchInfo(String org_url, String id, FetchListener lisenter, boolean isStory) {
        SocialApi jsonPlaceHolderApi = ApiClients.getRetrofit().b(SocialApi.class);
        jsonPlaceHolderApi.getPostPage(id, "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36").h(new d_2<c0_2>() {
            @Override
            public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {

                try {
                    if (response.a()) {
                        String source = response.b.e();
                        // The first parser gets the id and the story flag. The second parser only
                        // sees the page and org_url, so it is tried only when the first returns
                        // null.
                        DownloadModel model = androidx.databinding.a_2.f(source, id, org_url, isStory);

                        if (model != null) {
                            model.setSource("Instagram");
                            lisenter.onFetchComplete(model);
                            return;
                        } else {
                            model = p0_2.m(source, org_url);
                            if (model != null) {
                                model.setSource("Instagram");
                                lisenter.onFetchComplete(model);
                                return;
                            }
                        }
                    }
                    lisenter.onError(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    lisenter.onError(0);
                }
            }

            @Override
            public void onFailure(xh.b_2<c0_2> call, Throwable t) {
            }
        });
    }

    /**
     * Requests reel media for an id, which can be a media id or an author id. Login is required in
     * two cases: a 401 response, or a body that contains the login-page URL. A body that cannot be
     * parsed is retried through fetchInfo instead of being reported as an error.
     */
    private void fetchInsReel(String org_url, String id, FetchListener lisenter, boolean isStory) {

        SocialApi jsonPlaceHolderApi = ApiClients.getRetrofit().b(SocialApi.class);
        jsonPlaceHolderApi.getReelsMedia(id, "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36").h(new d_2<c0_2>() {
            @Override
            public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {

                try {
                    if (response.a()) {
                        String source = response.b.e();
                        // The request can succeed and still return the login page, so the body is
                        // checked before parsing.
                        if (source.contains("https://www.instagram.com/accounts/login/")) {
                            lisenter.needLogin(SocialPlatform.INSTAGRAM);
                            return;
                        }

                        DownloadModel model = androidx.databinding.a_2.f(source, id, org_url, isStory);
                        if (model != null) {
                            model.setSource("Instagram");

                            lisenter.onFetchComplete(model);
                        } else {
                            // Hands off to fetchInfo with the same arguments, so the listener is
                            // answered there.
                            fetchInfo(org_url, id, lisenter, isStory);
                        }
                    } else {
                        wg.b0 raw = response.a;
                        // A 401 means the session is missing or expired; any other failing status
                        // is a plain error.
                        if (raw != null && raw.f == 401) {
                            lisenter.needLogin(SocialPlatform.INSTAGRAM);
                            return;
                        }
                        lisenter.onError(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    lisenter.onError(0);
                }
            }

            @Override
            public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                lisenter.onError(0);
            }
        });
    }

    /**
     * Entry point for story and highlight URLs. It needs a saved session cookie and always
     * finishes through fetchInsReel with isStory set to true.
     */
    public void fetchInsStory(String org_url, FetchListener lisenter) {

        // Creates the AppConfig singleton under a lock before the cookie is read, because
        // getSessionCookie depends on AppConfig.preferences being set.
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                            .getApplicationContext());
                    AppConfig.preferences = defaultSharedPreferences;
                }
            }
        }
        // Without a cookie the flow stops before start(), so the listener gets needLogin without a
        // preceding start.
        if (TextUtils.isEmpty(AppConfig.getSessionCookie())) {
            lisenter.needLogin(SocialPlatform.INSTAGRAM);
            return;
        }

        lisenter.start();
        SocialApi socialApi = ApiClients.getInstagramRetrofit().b(SocialApi.class);

        String url;
        // A highlight is addressed by its last path segment. For example,
        // ".../stories/highlights/17890" requests reel_ids=highlight:17890.
        if (org_url.contains("stories/highlights")) {
            Uri uri = Uri.parse(org_url);
            String highlightId = uri.getLastPathSegment();
            url = String.format("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=highlight:%s", highlightId);
        } else {
            // Other story URLs lose their query text and every '?'. For example,
            // ".../stories/user/123/?igsh=ab" becomes ".../stories/user/123/". With no query,
            // replace("", "") leaves the URL unchanged.
            Uri uri = Uri.parse(org_url);
            String uriParam = uri.getQuery();

            url = org_url.replace(uriParam != null ? uriParam.toString() : "", "").replace("?", "");
        }

        String finalUrl = url;
        socialApi.getInstagramPage(url, "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36").h(new d_2<c0_2>() {
            @Override
            public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {
                if (response.a()) {
                    try {
                        String source = response.b.e();
                        String authorId = "";
                        // Finds the author id in the page JSON. The pattern is 23 characters long,
                        // so the id starts at matcher.start() + 23.
                        Matcher matcher = Pattern.compile("\"props\":\\{\"user\":\\{\"id\":\"").matcher(source);
                        if (matcher.find()) {
                            int start = matcher.start();
                            // The closing quote is searched from start + 25, and the substring
                            // below steps back 2 to start + 23, the first character of the id.
                            int startIndex = start + 25;
                            int endIndex = l_2.Y(source, "\"", startIndex, false, 4);
                            if (endIndex > startIndex) {
                                authorId = source.substring(startIndex - 2, endIndex);
                            }
                        }
                        // The author id can still be empty here; the story request is made
                        // regardless.
                        fetchInsReel(finalUrl, authorId, lisenter, true);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                lisenter.onError(0);
            }

            @Override
            public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                lisenter.onError(0);
            }
        });
    }

    /**
     * Entry point for posts and reels. It is tried in this order: the page parser, then a media id
     * taken from the page, then the author id from the page JSON, and finally an error.
     */
    public void fetchIns(String org_url, FetchListener lisenter) {
        lisenter.start();
        SocialApi jsonPlaceHolderApi = ApiClients.getInstagramRetrofit().b(SocialApi.class);
        jsonPlaceHolderApi.getInstagramPage(org_url, "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36").h(new d_2<c0_2>() {
            @Override
            public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {
                try {
                    if (response.a()) {
                        String source = response.b.e();

                        // The login redirect is checked before the challenge page. Both stop the
                        // flow with their own callback instead of onError.
                        if (source.contains("https://www.instagram.com/accounts/login/?next=")) {
                            lisenter.needLogin(SocialPlatform.INSTAGRAM);
                            return;
                        } else if (source.contains("/challenge/?next=/")) {
                            lisenter.accountBanned();
                            return;
                        }

                        DownloadModel model = p0_2.k(org_url, source);

                        if (model != null) {
                            model.setSource("Instagram");

                            lisenter.onFetchComplete(model);
                            return;
                        } else {
                            String mediaId = null;
                            // An index of 0 counts as not found here, as it does for the other
                            // prefix below.
                            int startIndex = l_2.Y(source, "data-media-id=\"", 0, false, 6);
                            if (startIndex > 0) {
                                // 15 is the length of the prefix data-media-id=" so the id starts
                                // right after the quote.
                                startIndex = startIndex + 15;
                                int endIndex = l_2.Y(source, "\" data-owner-id=", 0, false, 6);
                                mediaId = source.substring(startIndex, endIndex);
                            } else {
                                String prefix = "instagram://media?id=";
                                startIndex = l_2.Y(source, prefix, 0, false, 6);

                                if (startIndex > 0) {
                                    startIndex += prefix.length();
                                    int endIndex = l_2.Y(source, "\"", startIndex, false, 4);
                                    mediaId = source.subSequence(startIndex, endIndex).toString();
                                }
                            }

                            // A media id found by either prefix takes priority over the author id.
                            if (mediaId != null) {
                                fetchInsReel(org_url, mediaId, lisenter, false);
                                return;
                            } else {
                                String authorId = "";
                                // Same extraction as in fetchInsStory: the id starts 23 characters
                                // after the match, which is start + 25 - 2.
                                Matcher matcher = Pattern.compile("\"props\":\\{\"user\":\\{\"id\":\"").matcher(source);
                                if (matcher.find()) {
                                    int start = matcher.start();
                                    startIndex = start + 25;
                                    int endIndex = l_2.Y(source, "\"", startIndex, false, 4);
                                    if (endIndex > startIndex) {
                                        authorId = source.substring(startIndex - 2, endIndex);
                                    }
                                }

                                // An empty author id means nothing usable was found, so the flow
                                // falls through to onError(0).
                                if (!TextUtils.isEmpty(authorId)) {
                                    fetchInsReel(org_url, authorId, lisenter, false);
                                    return;
                                }
                            }
                        }
                        lisenter.onError(0);
                    } else {
                        g_2.a("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    lisenter.onError(0);
                }
            }

            @Override
            public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                lisenter.onError(0);
            }
        });
    }

    /**
     * Resolves a pin page URL. It does not call start(); getPinterestRelealUrl calls start()
     * before delegating here.
     */
    public void fetchPinterect(String org_url, FetchListener lisenter) {
        try {
            PinterestApi positngService = ApiClients.getWebRetrofit().b(PinterestApi.class);

            Pattern pattern = Pattern.compile("/pin/(\\d+)");
            Matcher matcher = pattern.matcher(org_url);
            // A URL without /pin/<digits> is rejected with code 409 before any request is made.
            if (!matcher.find()) {
                lisenter.onError(409);
                return;
            }

            List<String> matches;
            if (org_url == null) {
                matches = Collections.emptyList();
            } else {
                ArrayList<String> found = new ArrayList<>();
                Matcher pinMatcher = Pattern.compile("/pin/(\\d+)").matcher(org_url);
                while (pinMatcher.find()) {
                    found.add(pinMatcher.group());
                }
                matches = found;
            }
            // Only the first match is used. For example, "/pin/123456" gives fileId "123456".
            String fileId = matches.get(0).replace("/pin/", "");

            if (!TextUtils.isEmpty(fileId)) {
                // The pin id is placed inside the JSON data parameter that the resource endpoint
                // reads.
                String url = String.format("https://www.pinterest.com/resource/PinResource/get/?&data={\"options\":{\"id\":\"%s\",\"field_set_key\":\"unauth_react_main_pin\"}}", fileId);

                positngService.getPinResource(url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:91.0) Gecko/20100101 Firefox/91.0", org_url).h(new d_2<c0_2>() {
                    @Override
                    public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {
                        if (response.a()) {
                            try {
                                String sourceData = response.b.e();
                                if (sourceData != null) {
                                    DownloadModel model = b1_2.i(sourceData, org_url);
                                    if (model != null) {
                                        lisenter.onFetchComplete(model);
                                        return;
                                    }
                                    lisenter.onError(0);
                                }
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        lisenter.onError(0);

                    }

                    @Override
                    public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                        lisenter.onError(0);
                    }
                });
            } else {
                lisenter.onError(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            lisenter.onError(0);
        }

    }

    /**
     * Builds a client for this call only, adding a fresh logging interceptor and
     * ApiClients.facebookHeaderInterceptor, with the Facebook site as base URL. The response body
     * is handed to FacebookParser together with org_url.
     */
    public void fetchFaceBook(String org_url, FetchListener lisenter) {
        lisenter.start();
        u_2.a_2 clientBuilder = new u_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.b(unit);
        clientBuilder.c(unit);
        clientBuilder.d(unit);
        ih.b_2 loggingInterceptor = new ih.b_2();
        loggingInterceptor.b = 1;
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(ApiClients.facebookHeaderInterceptor);
        u_2 client = new u_2(clientBuilder);
        f0_2.b_2 retrofitBuilder = new f0_2.b_2();
        retrofitBuilder.b = client;
        retrofitBuilder.a("https://www.facebook.com/");
        SocialApi jsonPlaceHolderApi = retrofitBuilder.b().b(SocialApi.class);
        xh.b_2<c0_2> call = jsonPlaceHolderApi.getFacebookPage(org_url);
        call.h(new d_2<c0_2>() {
            @Override
            public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {

                try {
                    if (response.a()) {
                        String url = response.b.e();
                        DownloadModel model = FacebookParser.parseVideoModel(url, org_url);

                        if (model != null) {

                            lisenter.onFetchComplete(model);
                            return;
                        }
                    }
                    lisenter.onError(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    lisenter.onError(0);
                }
            }

            @Override
            public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                lisenter.onError(0);
            }
        });
    }

    public void fetchVimeo(String org_url, FetchListener lisenter) {
        try {

            VimeoApi jsonPlaceHolderApi = ApiClients.getWebRetrofit().b(VimeoApi.class);
            Uri uri = Uri.parse(org_url);
            String fileId = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(fileId)) {

                String url = String.format("https://player.vimeo.com/video/%s/config", fileId);

                jsonPlaceHolderApi.getVideoConfig(url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", "https://vimeo.com/").h(new d_2<c0_2>() {
                    @Override
                    public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {
                        if (response.a()) {
                            try {
                                String sourceData = response.b.e();
                                if (sourceData != null) {
                                    DownloadModel model = oe2.i(sourceData, org_url);
                                    if (model != null) {
                                        lisenter.onFetchComplete(model);
                                        return;
                                    } else {
                                        // interactive videos are served by a separate player
                                        String id = null;
                                        try {
                                            JSONObject jsonObject = new JSONObject(sourceData);
                                            JSONObject jsonElement = jsonObject.getJSONObject("embed");
                                            // getJSONObject throws when "embed" is absent. That
                                            // exception is caught below, so id stays null and
                                            // onError(0) is reported.
                                            long embedId = jsonElement != null && jsonElement.has("interactive_id") ? jsonElement.getLong("interactive_id") : 00;
                                            // An interactive_id of 0 is treated as absent.
                                            if (embedId != 0) {
                                                id = String.valueOf(embedId);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (id != null) {
                                            // The original config body is passed along, because
                                            // oe2.k receives it together with the second response.
                                            getVimeoById(org_url, id, lisenter, sourceData);
                                            return;
                                        }
                                    }
                                } else {
                                    return;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        lisenter.onError(0);
                    }

                    @Override
                    public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                        lisenter.onError(0);
                    }
                });
            } else {
                lisenter.onError(0);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            lisenter.onError(0);
        }
    }

    /**
     * Second step for interactive Vimeo videos. It fetches vidData.json for fileId and combines it
     * with the config body from the first request (presource).
     */
    public void getVimeoById(String org_url, String fileId, FetchListener lisenter, String presource) {
        VimeoApi jsonPlaceHolderApi = ApiClients.getWebRetrofit().b(VimeoApi.class);
        String url = String.format("https://edge-player5.wirewax.com/vidData/%s/vidData.json", fileId);

        jsonPlaceHolderApi.getVideoConfig(url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", "https://vimeo.com/").h(new d_2<c0_2>() {
            @Override
            public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {
                try {
                    if (response.a()) {
                        String sourceData = response.b.e();
                        if (sourceData != null) {
                            DownloadModel model = oe2.k(sourceData, org_url,presource);
                            if (model != null) {
                                lisenter.onFetchComplete(model);
                                return;
                            }
                        }
                    }
                    lisenter.onError(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    lisenter.onError(0);
                }
            }

            @Override
            public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                lisenter.onError(0);
            }
        });
    }

    /**
     * Resolves a Dailymotion URL from its last path segment. For example, ".../video/x8abc12"
     * requests the metadata for x8abc12.
     */
    public void fetchDailymotion(String org_url, FetchListener lisenter) {
        try {

            DailymotionApi jsonPlaceHolderApi = ApiClients.getWebRetrofit().b(DailymotionApi.class);
            Uri uri = Uri.parse(org_url);
            lisenter.start();
            String fileId = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(fileId)) {

                String url = "https://www.dailymotion.com/player/metadata/video/" + fileId;
                jsonPlaceHolderApi.getMetadata(url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", org_url).h(new d_2<c0_2>() {
                    @Override
                    public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {
                        if (response.a()) {
                            try {
                                String sourceData = response.b.e();
                                if (sourceData != null) {
                                    DownloadModel model = DailymotionParser.parseMetadata(org_url, sourceData);
                                    // The same user agent as the metadata request is stored on the
                                    // model, so requests made later from the model send it too.
                                    final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36";
                                    model.setHeaderUserAgent(USER_AGENT);
                                    lisenter.onFetchComplete(model);
                                    return;
                                }
                                lisenter.onError(0);
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                        lisenter.onError(0);
                    }

                    @Override
                    public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                        lisenter.onError(0);
                    }
                });
            } else {
                lisenter.onError(0);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            lisenter.onError(0);
        }
    }

    /**
     * Two steps: the oEmbed response gives the video id, then fetchTiktokDataById loads the feed
     * for that id.
     */
    public void fetchTiktokByUrl(String org_url, FetchListener lisenter) {

        lisenter.start();
        TiktokApi tiktokApi = ApiClients.getRetrofit().b(TiktokApi.class);

        try {
            // The share URL is URL-encoded because it is sent as the url query parameter.
            tiktokApi.fetchOembed("https://www.tiktok.com/oembed?url=" + URLEncoder.encode(org_url, "UTF-8")).h(new d_2<c0_2>() {
                @Override
                public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {
                    try {
                        if (response.a()) {
                            String html = response.b.e();
                            if (html != null) {
                                String videoId = null;
                                // Matches the backslash-escaped quote, because the html inside the
                                // oEmbed response is a JSON string.
                                String match = "data-video-id=\\\"";
                                int start = l_2.Y(html, match, 0, false, 6);
                                int end = l_2.Y(html, "\\\" data-embed-from=", 0, false, 6);
                                // Both markers must be found, and the id lies between the end of
                                // the first marker and the start of the second.
                                if (start > 0 && end > 0) {
                                    start = start + match.length();
                                    videoId = html.substring(start, end);
                                }

                                if (videoId != null) {
                                    fetchTiktokDataById(org_url, videoId, lisenter);
                                    return;
                                }
                            }
                        }
                        lisenter.onError(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        lisenter.onError(0);
                    }
                }

                @Override
                public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                    lisenter.onError(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            lisenter.onError(0);
        }
    }

    /**
     * Builds a client for this call only. It reuses ApiClients.loggingInterceptor and
     * headerInterceptor and adds the json.j_2 converter. org_url is copied onto the parsed model
     * because the feed response alone does not provide it.
     */
    private void fetchTiktokDataById(String org_url, String id, FetchListener lisenter) {
        u_2.a_2 clientBuilder = new u_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.b(unit);
        clientBuilder.c(unit);
        clientBuilder.d(unit);
        ih.b_2 loggingInterceptor = ApiClients.loggingInterceptor;
        loggingInterceptor.b = 1;
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(ApiClients.headerInterceptor);
        u_2 client = new u_2(clientBuilder);

        f0_2.b_2 builder = new f0_2.b_2();
        builder.b = client;
        builder.a("https://i.instagram.com/api/v1/");
        builder.d.add(new yh.a_2(new j_2()));

        TiktokApi tiktokApi = builder.b().b(TiktokApi.class);

        try {
            String url = String.format("https://api16-normal-c-useast1a.tiktokv.com/aweme/v1/feed/?aweme_id=%s", id);
            tiktokApi.fetchFeed(url).h(new d_2<c0_2>() {
                @Override
                public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {
                    try {
                        if (response.a()) {
                            String feedData = response.b.e();
                            DownloadModel model = TiktokParser.parseFeed(feedData);
                            if (model != null) {
                                model.setOrg_url(org_url);
                                lisenter.onFetchComplete(model);
                                return;
                            }
                        }
                        lisenter.onError(0);

                    } catch (Exception e) {
                        e.printStackTrace();
                        lisenter.onError(0);
                    }
                }

                @Override
                public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                    lisenter.onError(0);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Starts downloads with Aria. Exactly one URL containing "m3u8" becomes an M3U8 VOD task
     * merged into one .mp4 file. Anything else, including a single plain URL, becomes a group
     * download.
     */
    public void downloadM3u8(DownloadModel model, Object taskObject) {
        if (TiktokParser.instance == null) {
            TiktokParser.instance = new TiktokParser();
        }
        TiktokParser parser = TiktokParser.instance;

        ArrayList<String> urls = new ArrayList<>();
        for (DownloadData data : model.getDownloadList()) {
            urls.add(data.getUrl());
        }
        // Each call gets a new timestamped directory, so repeated downloads of the same model do
        // not share files.
        String dirPath = FileUtils.getDownloadPath() + "/" + System.currentTimeMillis();
        com.blankj.utilcode.util.d_2.c(com.blankj.utilcode.util.d_2.e(dirPath));
        if (urls.size() == 1) {
            String url = urls.get(0);
            if (url != null && url.contains("m3u8")) {
                M3U8VodOption option = new M3U8VodOption();
                HttpOption httpOption = new HttpOption();
                IVodTsUrlConverter converter;
                // Dailymotion playlists get their own bandwidth and TS URL converters. Every other
                // source uses the default converters. Both branches copy the model's headers onto
                // the requests.
                if (model.getSource() != null && model.getSource().equals("Dailymotion")) {
                    Map<String, String> httpHeaders = model.getHttpHeaders();
                    if (httpHeaders != null) {
                        for (String key : httpHeaders.keySet()) {
                            httpOption.addHeader(key, httpHeaders.get(key));
                        }
                    }
                    option.setUseDefConvert(false);
                    option.setBandWidthUrlConverter(new DailymotionBandWidthConverter());
                    converter = new DailymotionTsUrlConverter();
                } else {
                    Map<String, String> httpHeaders = model.getHttpHeaders();
                    if (httpHeaders != null) {
                        for (String key : httpHeaders.keySet()) {
                            httpOption.addHeader(key, httpHeaders.get(key));
                        }
                    }
                    option.setUseDefConvert(false);
                    option.setBandWidthUrlConverter(new DefaultBandWidthConverter());
                    converter = new DefaultTsUrlConverter();
                }
                option.setVodTsUrlConvert(converter);
                long taskId = Aria.download(parser).load(url)
                        .setFilePath(er1.c(dirPath, "/").append(System.currentTimeMillis()).append(".mp4").toString())
                        .m3u8VodOption(option).option(httpOption).create();
                // The task is created through the parser instance but resumed through taskObject,
                // using the returned task id.
                Aria.download(taskObject).load(taskId).resume(true);
                return;
            }
        }
        // unknownSize() lets the group start without knowing its total size in advance.
        long groupId = Aria.download(taskObject).loadGroup(urls).unknownSize().setDirPath(dirPath).create();
        Aria.download(taskObject).loadGroup(groupId).resume(true);
    }

    /**
     * Queues one file download per DownloadData entry and starts only the tasks bound to the
     * listener created in this call. Progress and completion go to the view; errors are only
     * logged.
     */
    public void download(DownloadModel model) {
        if (TiktokParser.instance == null) {
            TiktokParser.instance = new TiktokParser();
        }

        i_2 downloadListener = new i_2() {
            @Override
            public void warn(bd.a_2 task) {

            }

            @Override
            public void pending(bd.a_2 task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(bd.a_2 task, int soFarBytes, int totalBytes) {
                view.progress(task, soFarBytes, totalBytes);

            }

            @Override
            public void error(bd.a_2 task, Throwable e) {
                g_2.a("download:" + e.getMessage());
            }

            @Override
            public void paused(bd.a_2 task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void completed(bd.a_2 task) {
                view.downloadCompleted(task);
            }
        };

        String dirPath = FileUtils.getDownloadPath();
        com.blankj.utilcode.util.d_2.c(com.blankj.utilcode.util.d_2.e(dirPath));
        // Tiktok tasks carry their own file path
        if (model.getSource() != null && model.getSource().equals("Tiktok")) {
            dirPath = null;
        }

        ArrayList<bd.a_2> tasks = new ArrayList<>();
        for (DownloadData data : model.getDownloadList()) {
            if (model.getSource() != null && model.getSource().equals("Tiktok")) {
                // Each TikTok task gets a full file path (flag false). The directory assignment
                // after the loop is skipped because dirPath is null.
                String filePath = FileUtils.getDownloadPath() + "/" + md.e_2.k(data.getUrl()) + ".mp4";
                bd.c_2 task = new bd.c_2(data.getUrl());
                task.j = data.getUrl();
                task.p(filePath, false);
                tasks.add(task);
                continue;
            }
            bd.c_2 task = new bd.c_2(data.getUrl());
            task.j = data.getUrl();
            // Header names must be non-null and non-empty, and values non-null. Otherwise an
            // exception leaves download() before any task starts.
            Map<String, String> httpHeaders = model.getHttpHeaders();
            if (httpHeaders != null) {
                for (String name : httpHeaders.keySet()) {
                    String value = httpHeaders.get(name);
                    if (task.h == null) {
                        synchronized (task.s) {
                            if (task.h == null) {
                                task.h = new FileDownloadHeader();
                            }
                        }
                    }
                    FileDownloadHeader header = task.h;
                    if (name == null) {
                        throw new NullPointerException("name == null");
                    }
                    if (name.isEmpty()) {
                        throw new IllegalArgumentException("name is empty");
                    }
                    if (value == null) {
                        throw new NullPointerException("value == null");
                    }
                    if (header.c == null) {
                        header.c = new HashMap<>();
                    }
                    List<String> values = header.c.get(name);
                    if (values == null) {
                        values = new ArrayList<>();
                        header.c.put(name, values);
                    }
                    // A repeated value for the same header name is stored only once.
                    if (!values.contains(value)) {
                        values.add(value);
                    }
                }
            }
            tasks.add(task);
        }

        int size = tasks.size();
        bd.a_2[] taskArray = new bd.a_2[size];
        tasks.toArray(taskArray);
        Integer callbackProgressTimes = 1;
        Boolean syncCallback = Boolean.FALSE;
        for (int i = 0; i < size; i++) {
            bd.c_2 task = (bd.c_2) taskArray[i];
            task.i = downloadListener;
            if (callbackProgressTimes != null) {
                task.k = callbackProgressTimes;
            }
            if (syncCallback != null) {
                task.p = false;
            }
            task.j = model;
            // Non-TikTok tasks get only the directory (flag true).
            if (dirPath != null) {
                task.p(dirPath, true);
            }
            task.l();
            h_2.a_2.a.b(task);
        }

        // start every queued task bound to this listener
        r_2.a_2.a.c();
        // Each matched task is attached with the listener's hash code before it is started.
        int attachKey = downloadListener.hashCode();
        h_2 taskList = h_2.a_2.a;
        ArrayList<bd.a_2.b_2> toStart = new ArrayList<>();
        synchronized (taskList.a) {
            for (bd.a_2.b_2 queued : taskList.a) {
                // The identity check picks only tasks created by this call. The q == 0 check
                // excludes tasks that are already in use.
                if (queued.j().i == downloadListener && queued.j().q == 0) {
                    queued.f(attachKey);
                    toStart.add(queued);
                }
            }
        }
        // An empty download list ends here: the warning is logged and no task starts.
        if (toStart.isEmpty()) {
            k2_2.g(r_2.class,
                    "Tasks with the listener can't start, because can't find any task with the provided listener, maybe tasks instance has been started in the past, so they are all are inUsing, if in this case, you can use [BaseDownloadTask#reuse] to reuse theme first then start again: [%s, %B]",
                    downloadListener, Boolean.FALSE);
        } else {
            for (bd.a_2.b_2 queued : toStart) {
                queued.h();
            }
        }
    }

    /**
     * Requests org_url and passes the URL read from the completed response on to fetchPinterect.
     * Since fetchPinterect does not call start(), it is called here.
     */
    public void getPinterestRelealUrl(String org_url, FetchListener lisenter) {
        lisenter.start();
        VimeoApi r = ApiClients.getWebRetrofit().b(VimeoApi.class);
        r.getVideoConfig(org_url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", org_url).h(new d_2<c0_2>() {
            @Override
            public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {

                if (response.a()) {
                    try {
                        String realUrl = response.a.c.b.j;

                        fetchPinterect(realUrl, lisenter);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // If the URL cannot be read from the response, org_url itself is tried, so
                        // the listener still gets an answer.
                        fetchPinterect(org_url, lisenter);
                    }

                } else {
                    lisenter.onError(0);
                }
            }

            @Override
            public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                lisenter.onError(0);
            }
        });
    }

    /**
     * Same pattern as getPinterestRelealUrl: start() is called here, and fetchVimeo receives
     * either the URL read from the response or org_url.
     */
    public void getVimeoRelealUrl(String org_url, FetchListener lisenter) {
        lisenter.start();
        VimeoApi r = ApiClients.getWebRetrofit().b(VimeoApi.class);
        r.getVideoConfig(org_url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", "https://vimeo.com/").h(new d_2<c0_2>() {
            @Override
            public void onResponse(xh.b_2<c0_2> call, e0_2<c0_2> response) {

                if (response.a()) {
                    try {
                        String realUrl = response.a.c.b.j;

                        fetchVimeo(realUrl, lisenter);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        fetchVimeo(org_url, lisenter);
                    }

                } else {
                    lisenter.onError(0);
                }
            }

            @Override
            public void onFailure(xh.b_2<c0_2> call, Throwable t) {
                lisenter.onError(0);
            }
        });
    }


}
