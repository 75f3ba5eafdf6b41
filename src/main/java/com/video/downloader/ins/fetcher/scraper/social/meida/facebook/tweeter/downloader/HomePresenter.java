/*
 * Turns a pasted social-media link into a DownloadModel, then hands that model's URLs to a
 * download library. Each fetch method makes one or more asynchronous Retrofit requests and reports
 * back through the FetchListener it was given, with onFetchComplete, onError, needLogin or
 * accountBanned. The Instagram flow passes from fetchIns or fetchInsStory to fetchInsReel, and on
 * to fetchInfo when the reel data cannot be parsed. The Vimeo and Pinterest flows first resolve
 * redirects and then fetch by id. download and downloadM3u8 queue the model's URLs in
 * FileDownloader or Aria, and download reports progress and completion to the DownloadView held by
 * the presenter.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.p0_2;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.processor.IVodTsUrlConverter;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.internal.ads.er1;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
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

import ui.DownloadView;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.prefs.AppConfig;
import app.util.FileUtils;

import video.fetch.SocialPlatform;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.instagram.ApiClients;

import listener.FetchListener;

import parser.DailymotionParser;
import parser.InstagramReelsParser;
import parser.PinterestParser;
import parser.VimeoParser;

import converter.DailymotionBandWidthConverter;
import converter.DailymotionTsUrlConverter;
import converter.DefaultBandWidthConverter;
import converter.DefaultTsUrlConverter;

public class HomePresenter {

    /**
     * Only download() uses this view, for progress and completion. The fetch methods report only
     * through the listener passed to them.
     */
    private DownloadView view;

    public HomePresenter(DownloadView view) {
        this.view = view;
    }

    /**
     * Fallback used by fetchInsReel when the reel data cannot be parsed. It requests the post page
     * for id with a mobile user agent and tries InstagramReelsParser first, then
     * p0_2.parseMediaItems. Any unsuccessful response, failed parse or exception ends in
     * onError(0). It does not call start(), because the caller already has.
     */
    private void fetchInfo(String org_url, String id, FetchListener listener, boolean isStory) {
        SocialApi jsonPlaceHolderApi = ApiClients.getRetrofit().create(SocialApi.class);
        jsonPlaceHolderApi.getPostPage(id, "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response.isSuccessful()) {
                        // The body can be read only once, so the same source string is passed to
                        // both parsers below.
                        String source = response.body().string();
                        DownloadModel model = InstagramReelsParser.parse(source, id, org_url, isStory);

                        if (model != null) {
                            // The "Instagram" label matters later: download() and downloadM3u8
                            // branch on source values such as "Tiktok" and "Dailymotion", so this
                            // model takes their generic path.
                            model.setSource("Instagram");
                            listener.onFetchComplete(model);
                            return;
                        } else {
                            // Reached only when the reels parser returns null. The second parser
                            // gets the same page with the original URL.
                            model = p0_2.parseMediaItems(source, org_url);
                            if (model != null) {
                                model.setSource("Instagram");
                                listener.onFetchComplete(model);
                                return;
                            }
                        }
                    }
                    listener.onError(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(0);
            }
        });
    }

    /**
     * id may be a media id, an author id or, for highlights, "highlight:<id>", depending on which
     * caller found it. The login check runs before parsing, so a login page is reported as
     * needLogin and not as a parse failure. A parse that returns null hands the same arguments to
     * fetchInfo for a second attempt.
     */
    private void fetchInsReel(String org_url, String id, FetchListener listener, boolean isStory) {

        SocialApi jsonPlaceHolderApi = ApiClients.getRetrofit().create(SocialApi.class);
        jsonPlaceHolderApi.getReelsMedia(id, "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response.isSuccessful()) {
                        String source = response.body().string();
                        // The login page appears in the body even on a successful HTTP status, so
                        // the body text is checked as well as the status code.
                        if (source.contains("https://www.instagram.com/accounts/login/")) {
                            listener.needLogin(SocialPlatform.INSTAGRAM);
                            return;
                        }

                        DownloadModel model = InstagramReelsParser.parse(source, id, org_url, isStory);
                        if (model != null) {
                            model.setSource("Instagram");

                            listener.onFetchComplete(model);
                        } else {
                            // fetchInfo reports the final result itself, so nothing more is sent
                            // to the listener from here.
                            fetchInfo(org_url, id, listener, isStory);
                        }
                    } else {
                        // On an unsuccessful status only 401 counts as a login problem. Every
                        // other code becomes onError(0).
                        okhttp3.Response raw = response.raw();
                        if (raw != null && raw.code() == 401) {
                            listener.needLogin(SocialPlatform.INSTAGRAM);
                            return;
                        }
                        listener.onError(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(0);
            }
        });
    }

    /**
     * Stories need a logged-in session. When no cookie is stored, the method returns before
     * start() and before any request. Otherwise it builds a story or highlight URL, fetches it to
     * find an author id, and passes that to fetchInsReel with isStory set to true.
     */
    public void fetchInsStory(String org_url, FetchListener listener) {

        // Lazily creates the shared AppConfig and attaches the default SharedPreferences. The
        // second null check inside the lock stops two threads from both creating an instance.
        if (AppConfig.instance == null) {
            synchronized (AppConfig.class) {
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                            .getApplicationContext());
                    AppConfig.sharedPreferences = defaultSharedPreferences;
                }
            }
        }
        if (TextUtils.isEmpty(AppConfig.getSessionCookie())) {
            listener.needLogin(SocialPlatform.INSTAGRAM);
            return;
        }

        listener.start();
        SocialApi socialApi = ApiClients.getInstagramRetrofit().create(SocialApi.class);

        String url;
        // Highlight links are rewritten to the reels_media API, using the last path segment as the
        // highlight id. For example ".../stories/highlights/987/" gives reel_ids=highlight:987.
        if (org_url.contains("stories/highlights")) {
            Uri uri = Uri.parse(org_url);
            String highlightId = uri.getLastPathSegment();
            url = String.format("https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=highlight:%s", highlightId);
        } else {
            Uri uri = Uri.parse(org_url);
            String uriParam = uri.getQuery();

            // Removes the query string and then every '?'. For example
            // ".../stories/user/55/?igsh=x" gives query "igsh=x" and the result
            // ".../stories/user/55/". With no query, replace("", "") leaves the URL unchanged.
            url = org_url.replace(uriParam != null ? uriParam.toString() : "", "").replace("?", "");
        }

        // url is assigned in two branches, so it is copied into a variable the anonymous callback
        // can capture.
        String finalUrl = url;
        socialApi.getInstagramPage(url, "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String source = response.body().string();
                        // A highlight's reel id ("highlight:<id>") is the reel_ids value of its URL.
                        String authorId = finalUrl.contains("reel_ids=") ? Uri.parse(finalUrl).getQueryParameter("reel_ids") : "";
                        // The matched text is 23 characters long, so the user id begins at start +
                        // 23. The quote search begins at start + 25, two characters into the id,
                        // and the substring then steps back 2 to start + 23. For a match at 100,
                        // the id runs from 123 up to the next quote. If the match is found, it
                        // replaces the highlight default.
                        Matcher matcher = Pattern.compile("\"props\":\\{\"user\":\\{\"id\":\"").matcher(source);
                        if (matcher.find()) {
                            int start = matcher.start();
                            int startIndex = start + 25;
                            int endIndex = source.indexOf("\"", startIndex);
                            if (endIndex > startIndex) {
                                authorId = source.substring(startIndex - 2, endIndex);
                            }
                        }
                        // For normal stories, authorId stays "" when the page has no props user
                        // id, and fetchInsReel is still called with it.
                        fetchInsReel(finalUrl, authorId, listener, true);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached on an unsuccessful status or when reading or parsing the body throws.
                listener.onError(0);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(0);
            }
        });
    }

    /**
     * Calls start() and then fetches a post page with a desktop user agent. The order of checks
     * is: login page, challenge page, p0_2.parsePostPage, a media id found in the HTML, and
     * finally the page's props user id. Each of the last two hands off to fetchInsReel with
     * isStory set to false.
     */
    public void fetchIns(String org_url, FetchListener listener) {
        listener.start();
        SocialApi jsonPlaceHolderApi = ApiClients.getInstagramRetrofit().create(SocialApi.class);
        jsonPlaceHolderApi.getInstagramPage(org_url, "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String source = response.body().string();

                        if (source.contains("https://www.instagram.com/accounts/login/?next=")) {
                            listener.needLogin(SocialPlatform.INSTAGRAM);
                            return;
                        } else if (source.contains("/challenge/?next=/")) {
                            listener.accountBanned();
                            return;
                        }

                        DownloadModel model = p0_2.parsePostPage(org_url, source);

                        if (model != null) {
                            model.setSource("Instagram");

                            listener.onFetchComplete(model);
                            return;
                        } else {
                            // "data-media-id=\"" is 15 characters, so the id starts 15 characters
                            // after the match. The closing marker is searched from index 0, not
                            // from startIndex. If it comes before the start or is missing,
                            // substring throws, and the outer catch reports onError(0).
                            String mediaId = null;
                            int startIndex = source.indexOf("data-media-id=\"", 0);
                            // Both marker searches use > 0, so a match at index 0 counts as not
                            // found.
                            if (startIndex > 0) {
                                startIndex = startIndex + 15;
                                int endIndex = source.indexOf("\" data-owner-id=", 0);
                                mediaId = source.substring(startIndex, endIndex);
                            } else {
                                // Second source of the media id: the app deep link, read up to the
                                // next quote.
                                String prefix = "instagram://media?id=";
                                startIndex = source.indexOf(prefix, 0);

                                if (startIndex > 0) {
                                    startIndex += prefix.length();
                                    int endIndex = source.indexOf("\"", startIndex);
                                    mediaId = source.subSequence(startIndex, endIndex).toString();
                                }
                            }

                            if (mediaId != null) {
                                fetchInsReel(org_url, mediaId, listener, false);
                                return;
                            } else {
                                // Last resort. This uses the same props user id offsets as
                                // fetchInsStory, where the id starts 23 characters after the match
                                // start.
                                String authorId = "";
                                Matcher matcher = Pattern.compile("\"props\":\\{\"user\":\\{\"id\":\"").matcher(source);
                                if (matcher.find()) {
                                    int start = matcher.start();
                                    startIndex = start + 25;
                                    int endIndex = source.indexOf("\"", startIndex);
                                    if (endIndex > startIndex) {
                                        authorId = source.substring(startIndex - 2, endIndex);
                                    }
                                }

                                if (!TextUtils.isEmpty(authorId)) {
                                    fetchInsReel(org_url, authorId, listener, false);
                                    return;
                                }
                            }
                        }
                        // Reached when no parser, media id or author id produced anything.
                        listener.onError(0);
                    } else {
                        listener.onError(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(0);
            }
        });
    }

    /**
     * Resolves a pin page URL. It does not call start(); getPinterestRealUrl calls start()
     * before delegating here.
     */
    public void fetchPinterest(String org_url, FetchListener listener) {
        try {
            PinterestApi pinterestApi = ApiClients.getWebRetrofit().create(PinterestApi.class);

            // Only URLs containing "/pin/" followed by digits are accepted. Anything else gets
            // error code 409 rather than 0, so callers can tell a non-pin link from a failed
            // request.
            Pattern pattern = Pattern.compile("/pin/(\\d+)");
            Matcher matcher = pattern.matcher(org_url);
            if (!matcher.find()) {
                listener.onError(409);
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
            // Takes the first match. For example ".../pin/123456/" gives the group "/pin/123456"
            // and then fileId "123456".
            String fileId = matches.get(0).replace("/pin/", "");

            if (!TextUtils.isEmpty(fileId)) {
                // The pin id is placed in the JSON data parameter of the resource request. org_url
                // is sent as the third argument of getPinResource.
                String url = String.format("https://www.pinterest.com/resource/PinResource/get/?&data={\"options\":{\"id\":\"%s\",\"field_set_key\":\"unauth_react_main_pin\"}}", fileId);

                pinterestApi.getPinResource(url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:91.0) Gecko/20100101 Firefox/91.0", org_url).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String sourceData = response.body().string();
                                // When sourceData is null, the code returns at the next return
                                // without notifying the listener. Otherwise a null parse gives
                                // onError(0).
                                if (sourceData != null) {
                                    DownloadModel model = PinterestParser.parse(sourceData, org_url);
                                    if (model != null) {
                                        listener.onFetchComplete(model);
                                        return;
                                    }
                                    listener.onError(0);
                                }
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached on an unsuccessful status or an IOException while reading the
                        // body.
                        listener.onError(0);

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.onError(0);
                    }
                });
            } else {
                listener.onError(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            listener.onError(0);
        }

    }

    /**
     * Builds a separate client for each call, with 30-second connect, read and write timeouts,
     * logging turned off and ApiClients.facebookHeaderInterceptor added. No converter factory is
     * added, because the call returns ResponseBody, which Retrofit handles with its built-in
     * converters.
     */
    public void fetchFaceBook(String org_url, FetchListener listener) {
        listener.start();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30, unit);
        clientBuilder.readTimeout(30, unit);
        clientBuilder.writeTimeout(30, unit);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(ApiClients.facebookHeaderInterceptor);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://www.facebook.com/");
        SocialApi jsonPlaceHolderApi = retrofitBuilder.build().create(SocialApi.class);
        Call<ResponseBody> call = jsonPlaceHolderApi.getFacebookPage(org_url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response.isSuccessful()) {
                        // Despite its name, url holds the page body. FacebookParser receives that
                        // body and the original link. No source label is set on this model here.
                        String url = response.body().string();
                        DownloadModel model = FacebookParser.parseVideoModel(url, org_url);

                        if (model != null) {

                            listener.onFetchComplete(model);
                            return;
                        }
                    }
                    listener.onError(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(0);
            }
        });
    }

    public void fetchVimeo(String org_url, FetchListener listener) {
        try {

            VimeoApi jsonPlaceHolderApi = ApiClients.getWebRetrofit().create(VimeoApi.class);
            Uri uri = Uri.parse(org_url);
            String fileId = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(fileId)) {

                String url = String.format("https://player.vimeo.com/video/%s/config", fileId);

                jsonPlaceHolderApi.getVideoConfig(url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", "https://vimeo.com/").enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String sourceData = response.body().string();
                                if (sourceData != null) {
                                    DownloadModel model = VimeoParser.parseConfig(sourceData, org_url);
                                    if (model != null) {
                                        listener.onFetchComplete(model);
                                        return;
                                    } else {
                                        // interactive videos are served by a separate player
                                        String id = null;
                                        try {
                                            // getJSONObject throws when "embed" is absent. The
                                            // exception is caught here and leaves id null, so the
                                            // listener then gets onError(0). A missing or zero
                                            // interactive_id also leaves id null, because 00 is
                                            // simply zero.
                                            JSONObject jsonObject = new JSONObject(sourceData);
                                            JSONObject jsonElement = jsonObject.getJSONObject("embed");
                                            long embedId = jsonElement != null && jsonElement.has("interactive_id") ? jsonElement.getLong("interactive_id") : 00;
                                            if (embedId != 0) {
                                                id = String.valueOf(embedId);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if (id != null) {
                                            // The original config body is passed along, because
                                            // VimeoParser.parseInteractive receives it together with the second response.
                                            getVimeoById(org_url, id, listener, sourceData);
                                            return;
                                        }
                                    }
                                } else {
                                    // A null body ends the callback without notifying the
                                    // listener.
                                    return;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached on an unsuccessful status, an IOException, or a config with
                        // neither a parsable model nor an interactive id.
                        listener.onError(0);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.onError(0);
                    }
                });
            } else {
                listener.onError(0);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError(0);
        }
    }

    /**
     * Second stage for interactive videos. It requests the vidData.json for fileId and passes both
     * that body and the first config body (presource) to VimeoParser.parseInteractive. A missing
     * model, failed status or exception gives onError(0).
     */
    public void getVimeoById(String org_url, String fileId, FetchListener listener, String presource) {
        VimeoApi jsonPlaceHolderApi = ApiClients.getWebRetrofit().create(VimeoApi.class);
        String url = String.format("https://edge-player5.wirewax.com/vidData/%s/vidData.json", fileId);

        jsonPlaceHolderApi.getVideoConfig(url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", "https://vimeo.com/").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String sourceData = response.body().string();
                        if (sourceData != null) {
                            DownloadModel model = VimeoParser.parseInteractive(sourceData, org_url,presource);
                            if (model != null) {
                                listener.onFetchComplete(model);
                                return;
                            }
                        }
                    }
                    listener.onError(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(0);
            }
        });
    }

    /**
     * Calls start() after parsing the URI and uses its last path segment as the video id, for
     * example ".../video/x8abc" gives "x8abc". The metadata request sends org_url as the third
     * argument of getMetadata.
     */
    public void fetchDailymotion(String org_url, FetchListener listener) {
        try {

            DailymotionApi jsonPlaceHolderApi = ApiClients.getWebRetrofit().create(DailymotionApi.class);
            Uri uri = Uri.parse(org_url);
            listener.start();
            String fileId = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(fileId)) {

                String url = "https://www.dailymotion.com/player/metadata/video/" + fileId;
                jsonPlaceHolderApi.getMetadata(url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", org_url).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String sourceData = response.body().string();
                                if (sourceData != null) {
                                    DownloadModel model = DailymotionParser.parseMetadata(org_url, sourceData);
                                    // The user agent used for the metadata request is stored on
                                    // the model, together with the metadata parsed by
                                    // DailymotionParser.
                                    final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36";
                                    model.setHeaderUserAgent(USER_AGENT);
                                    listener.onFetchComplete(model);
                                    return;
                                }
                                // Only a null body reaches this line. Here onError(0) is followed
                                // by a return.
                                listener.onError(0);
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                        // Reached on an unsuccessful status or an IOException.
                        listener.onError(0);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.onError(0);
                    }
                });
            } else {
                listener.onError(0);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError(0);
        }
    }

    /**
     * Two-step TikTok lookup. The oEmbed response for the link yields a video id, which
     * fetchTiktokDataById then turns into a model. start() is called once here and not again in
     * the second step.
     */
    public void fetchTiktokByUrl(String org_url, FetchListener listener) {

        listener.start();
        TiktokApi tiktokApi = ApiClients.getRetrofit().create(TiktokApi.class);

        try {
            // The link is URL-encoded as a query value. An exception thrown before the call is
            // enqueued goes to the outer catch and becomes onError(0).
            tiktokApi.fetchOembed("https://www.tiktok.com/oembed?url=" + URLEncoder.encode(org_url, "UTF-8")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            String html = response.body().string();
                            if (html != null) {
                                String videoId = null;
                                // The oEmbed body is JSON, so quotes in its embedded HTML appear
                                // as \" and the markers include the backslash. For example, in
                                // data-video-id=\"7001\" data-embed-from= the id "7001" is taken
                                // from just after the first marker up to the start of the second.
                                // The end marker is searched from index 0.
                                String match = "data-video-id=\\\"";
                                int start = html.indexOf(match, 0);
                                int end = html.indexOf("\\\" data-embed-from=", 0);
                                if (start > 0 && end > 0) {
                                    start = start + match.length();
                                    videoId = html.substring(start, end);
                                }

                                if (videoId != null) {
                                    fetchTiktokDataById(org_url, videoId, listener);
                                    return;
                                }
                            }
                        }
                        listener.onError(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError(0);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    listener.onError(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(0);
        }
    }

    /**
     * Builds a client for this call only. It reuses ApiClients.loggingInterceptor and
     * headerInterceptor and adds Gson's converter. org_url is copied onto the parsed model
     * because the feed response alone does not provide it.
     */
    private void fetchTiktokDataById(String org_url, String id, FetchListener listener) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30, unit);
        clientBuilder.readTimeout(30, unit);
        clientBuilder.writeTimeout(30, unit);
        // This is the shared ApiClients.loggingInterceptor object, not a copy. Setting its level
        // to NONE affects every client that uses the same instance.
        HttpLoggingInterceptor loggingInterceptor = ApiClients.loggingInterceptor;
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(ApiClients.headerInterceptor);
        OkHttpClient client = clientBuilder.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // Retrofit.Builder needs a base URL before build(). The feed request is given the full URL
        // built below.
        builder.baseUrl("https://i.instagram.com/api/v1/");
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));

        TiktokApi tiktokApi = builder.build().create(TiktokApi.class);

        try {
            // The id from the oEmbed step becomes the aweme_id query value.
            String url = String.format("https://api16-normal-c-useast1a.tiktokv.com/aweme/v1/feed/?aweme_id=%s", id);
            tiktokApi.fetchFeed(url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            String feedData = response.body().string();
                            DownloadModel model = TiktokParser.parseFeed(feedData);
                            if (model != null) {
                                model.setOrg_url(org_url);
                                listener.onFetchComplete(model);
                                return;
                            }
                        }
                        listener.onError(0);

                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError(0);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    listener.onError(0);
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * A model with exactly one URL containing "m3u8" becomes a single Aria M3U8 VOD task that
     * writes an .mp4 file. Any other model becomes one Aria group task over all its URLs. Each
     * call writes into its own directory, named with the current time in milliseconds.
     */
    public void downloadM3u8(DownloadModel model, Object taskObject) {
        // The shared TiktokParser instance is created on first use and passed to Aria.download for
        // the M3U8 task. taskObject is used instead for group tasks.
        if (TiktokParser.instance == null) {
            TiktokParser.instance = new TiktokParser();
        }
        TiktokParser parser = TiktokParser.instance;

        ArrayList<String> urls = new ArrayList<>();
        for (DownloadData data : model.getDownloadList()) {
            urls.add(data.getUrl());
        }
        String dirPath = FileUtils.getDownloadPath() + "/" + System.currentTimeMillis();
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(com.blankj.utilcode.util.FileUtils.getFileByPath(dirPath));
        // The check looks for "m3u8" anywhere in the single URL, not only at its end.
        if (urls.size() == 1) {
            String url = urls.get(0);
            if (url != null && url.contains("m3u8")) {
                M3U8VodOption option = new M3U8VodOption();
                HttpOption httpOption = new HttpOption();
                IVodTsUrlConverter converter;
                // Both branches copy the model's HTTP headers and turn off Aria's default
                // conversion. They differ only in which bandwidth and TS URL converters they
                // install. The Dailymotion ones are used only when the source is exactly
                // "Dailymotion".
                if (model.getSource() != null && model.getSource().equals("Dailymotion")) {
                    Map<String, String> httpHeaders = model.getHttpHeaders();
                    if (httpHeaders != null) {
                        for (String key : httpHeaders.keySet()) {
                            httpOption.addHeader(key, httpHeaders.get(key));
                        }
                    }
                    // With default conversion turned off, the converters set below are used to
                    // resolve the playlist's bandwidth and segment URLs.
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
                // The output file is placed under dirPath and its name ends in a second
                // millisecond timestamp followed by ".mp4".
                Aria.download(parser).load(url)
                        .setFilePath(er1.c(dirPath, "/").append(System.currentTimeMillis()).append(".mp4").toString())
                        .m3u8VodOption(option).option(httpOption).create();
                return;
            }
        }
        // The size is marked unknown, and every URL, whether or not it is a playlist, is saved
        // into dirPath as one group.
        Aria.download(taskObject).loadGroup(urls).unknownSize().setDirPath(dirPath).create();
    }

    /**
     * Creates one FileDownloader task per DownloadData and queues them all with a shared listener,
     * then starts that listener's queue. TikTok items get a fixed file path and no headers. Items
     * from other sources get the model's headers and are saved into the download directory.
     */
    public void download(DownloadModel model) {
        if (TiktokParser.instance == null) {
            TiktokParser.instance = new TiktokParser();
        }

        // Only progress and completion reach the view. Errors are only logged, and warn, pending
        // and paused are ignored.
        FileDownloadListener downloadListener = new FileDownloadListener() {
            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                view.progress(task, soFarBytes, totalBytes);

            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                LogUtils.a("download:" + e.getMessage());
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void completed(BaseDownloadTask task) {
                view.downloadCompleted(task);
            }
        };

        String dirPath = FileUtils.getDownloadPath();
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(com.blankj.utilcode.util.FileUtils.getFileByPath(dirPath));
        // Tiktok tasks carry their own file path
        if (model.getSource() != null && model.getSource().equals("Tiktok")) {
            dirPath = null;
        }

        ArrayList<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownloadData data : model.getDownloadList()) {
            if (model.getSource() != null && model.getSource().equals("Tiktok")) {
                // The file name is the MD5 of the URL, so the same URL always maps to the same
                // .mp4 path in the download directory.
                String filePath = FileUtils.getDownloadPath() + "/" + FileDownloadUtils.md5(data.getUrl()) + ".mp4";
                BaseDownloadTask task = FileDownloader.getImpl().create(data.getUrl());
                task.setTag(data.getUrl());
                task.setPath(filePath, false);
                tasks.add(task);
                continue;
            }
            BaseDownloadTask task = FileDownloader.getImpl().create(data.getUrl());
            task.setTag(data.getUrl());
            // Headers come from the model and are added per task. When the model has no headers,
            // none are added.
            Map<String, String> httpHeaders = model.getHttpHeaders();
            if (httpHeaders != null) {
                for (String name : httpHeaders.keySet()) {
                    String value = httpHeaders.get(name);
                    task.addHeader(name, value);
                }
            }
            tasks.add(task);
        }

        int size = tasks.size();
        BaseDownloadTask[] taskArray = new BaseDownloadTask[size];
        tasks.toArray(taskArray);
        // The task loop reads these as settings. Progress callbacks per task are limited to this
        // count, and callbacks are not synchronous.
        Integer callbackProgressTimes = 1;
        Boolean syncCallback = Boolean.FALSE;
        for (int i = 0; i < size; i++) {
            BaseDownloadTask task = taskArray[i];
            task.setListener(downloadListener);
            if (callbackProgressTimes != null) {
                task.setCallbackProgressTimes(callbackProgressTimes);
            }
            if (syncCallback != null) {
                task.setSyncCallback(false);
            }
            // This replaces the URL tag set earlier, so listener callbacks receive the whole
            // DownloadModel as the task's tag.
            task.setTag(model);
            if (dirPath != null) {
                // With true, the path is treated as a directory and the library chooses the file
                // name inside it.
                task.setPath(dirPath, true);
            }
            // asInQueueTask().enqueue() only queues the task. Nothing runs until start is called
            // with the same listener below, and false there lets the queued tasks run in parallel
            // rather than one after another.
            task.asInQueueTask().enqueue();
        }

        // start every queued task bound to this listener
        FileDownloader.getImpl().start(downloadListener, false);
    }

    /**
     * Requests org_url and passes the URL read from the completed response on to fetchPinterest.
     * Since fetchPinterest does not call start(), it is called here.
     */
    public void getPinterestRealUrl(String org_url, FetchListener listener) {
        listener.start();
        // VimeoApi.getVideoConfig is used here only as a plain GET with a user agent, and org_url
        // is passed as its third argument.
        VimeoApi r = ApiClients.getWebRetrofit().create(VimeoApi.class);
        r.getVideoConfig(org_url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", org_url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {
                        // After OkHttp follows redirects, the raw response's request holds the
                        // final URL, so a short link resolves to the pin page. fetchPinterest then
                        // takes its pin id from that URL.
                        String realUrl = response.raw().request().url().toString();

                        fetchPinterest(realUrl, listener);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // If reading the final URL throws, the original link is tried as it is.
                        fetchPinterest(org_url, listener);
                    }

                } else {
                    listener.onError(0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(0);
            }
        });
    }

    /**
     * Same pattern as getPinterestRealUrl: start() is called here, and fetchVimeo receives
     * either the URL read from the response or org_url.
     */
    public void getVimeoRealUrl(String org_url, FetchListener listener) {
        listener.start();
        VimeoApi r = ApiClients.getWebRetrofit().create(VimeoApi.class);
        r.getVideoConfig(org_url, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.0.0 Safari/537.36", "https://vimeo.com/").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {
                        // The final URL after redirects supplies the last path segment that
                        // fetchVimeo uses as the video id.
                        String realUrl = response.raw().request().url().toString();

                        fetchVimeo(realUrl, listener);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        fetchVimeo(org_url, listener);
                    }

                } else {
                    listener.onError(0);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(0);
            }
        });
    }


}
