/*
 * Exercises HomePresenter's fetch paths for Instagram posts, embedded posts, reels, stories and
 * highlights, and for Pinterest pin links, plus FacebookParser on a page string. The fetch paths
 * run against one LocalServer shared by the class, on which each test registers its own routes.
 * The Home recorder logs every listener call in order and queues the one that ends a fetch, so
 * await can block on it while idling the main looper. Instagram JSON is built by string helpers
 * shaped like media items and reels_media answers. setUp clears the stored cookie, so a test runs
 * logged out unless it sets one.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.prefs.AppConfig;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.LocalServer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import listener.FetchListener;
import media.FacebookParser;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.DownloadView;
import video.fetch.SocialPlatform;

/**
 * HomePresenter's Instagram and Pinterest paths against LocalServer standing in for those hosts
 * (the test JVM maps their names to 127.0.0.1 and trusts its certificate), answered the way
 * FragmentHome is: as FetchListener and DownloadView.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {
    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** The calls FragmentHome would get, in order; the model of onFetchComplete. */
    static final class Home implements FetchListener, DownloadView {
        /**
         * Holds every call in order, including start, so a test can check what happened before the
         * end.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();
        /**
         * Only the calls that end a fetch go here (complete, error, login, banned); start does
         * not, so await returns on the outcome.
         */
        final LinkedBlockingQueue<String> ends = new LinkedBlockingQueue<>();
        /**
         * Written by the callback that delivers onFetchComplete and read by the test thread after
         * await.
         */
        volatile DownloadModel model;

        /**
         * start marks the loading state; it is logged but never ends a fetch.
         */
        @Override public void start() { calls.add("start"); }
        @Override public void onFetchComplete(DownloadModel m) { model = m; end("complete"); }
        @Override public void onError(int code) { end("error " + code); }
        /**
         * The platform is part of the recorded text, giving "login INSTAGRAM" in the tests below.
         */
        @Override public void needLogin(SocialPlatform platform) { end("login " + platform); }
        @Override public void accountBanned() { end("banned"); }
        @Override public void progress(BaseDownloadTask task, int soFar, int total) { }
        @Override public void downloadCompleted(BaseDownloadTask task) { }

        /**
         * Records the call in both lists: calls keeps the order, and ends wakes await.
         */
        private void end(String call) { calls.add(call); ends.add(call); }

        /** The call that ended the fetch (within 20 s); Retrofit answers on the main looper. */
        String await() throws InterruptedException {
            String end = null;
            // Each round polls for up to 20 ms and then idles the main looper, so a callback
            // posted there runs before the next poll; 1000 rounds set the limit.
            for (int i = 0; i < 1000 && (end = ends.poll(20, TimeUnit.MILLISECONDS)) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A null here means the rounds ran out; the message lists the calls made so far.
            assertNotNull("the listener got no answer: " + calls, end);
            return end;
        }
    }

    Home home;
    HomePresenter presenter;

    @Before
    public void setUp() {
        // A fresh recorder and presenter for each test, so calls and ends never carry over between
        // tests.
        home = new Home();
        presenter = new HomePresenter(home);
        // Logged out by default; the story test relies on this to reach its login path first.
        AppConfig.setCookie("");
    }

    static String item(String id, boolean video, String url) {
        // media_type is 2 with a video_versions entry when video, 1 without one; the image
        // candidate is always scontent.cdninstagram.com/<id>.jpg, which is the URL expected for
        // photo items in the story and highlight tests.
        return "{\"id\":\"" + id + "\",\"pk\":\"" + id + "\",\"taken_at\":1700000000,\"media_type\":" + (video ? 2 : 1)
                + ",\"image_versions2\":{\"candidates\":[{\"url\":\"https://scontent.cdninstagram.com/" + id + ".jpg\"}]}"
                + (video ? ",\"video_versions\":[{\"url\":\"" + url + "\",\"width\":720,\"height\":1280}]" : "") + "}";
    }

    static String reels(String reelId, String... items) {
        // Wraps the items as a reels_media answer keyed by reelId, with user bob (pk 777).
        return "{\"reels\":{\"" + reelId + "\":{\"user\":{\"pk\":\"777\",\"username\":\"bob\",\"profile_pic_url\":\"https://scontent.cdninstagram.com/bob.jpg\"},"
                + "\"items\":[" + String.join(",", items) + "]}},\"status\":\"ok\"}";
    }

    @Test
    public void postPageWithTwoMediaGivesBothItems() throws Exception {
        // A shortcode_media with edge_sidecar_to_children, the form with several items; owner and
        // caption supply the name and description asserted below.
        String media = "{\"id\":\"301\",\"shortcode\":\"POST2\",\"is_video\":false,\"display_url\":\"https://scontent.cdninstagram.com/cover.jpg\","
                + "\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"is_video\":true,\"video_url\":\"https://scontent.cdninstagram.com/one.mp4\"}},"
                + "{\"node\":{\"is_video\":false,\"display_url\":\"https://scontent.cdninstagram.com/two.jpg\"}}]},"
                + "\"owner\":{\"username\":\"alice\",\"profile_pic_url\":\"https://scontent.cdninstagram.com/alice.jpg\",\"is_private\":false},"
                + "\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":\"two things\"}}]}}";
        // The context object is JSON-quoted, so it sits inside contextJSON as a string that itself
        // holds JSON, and the parser has to read it in two steps.
        String context = JSONObject.quote("{\"context\":{},\"gql_data\":{\"shortcode_media\":" + media + "}}");
        server.text("www.instagram.com/p/POST2/", "text/html",
                "<html><script>window.__data = {\"entries\":[[\"Embed\",{\"contextJSON\":" + context + "}]],\"v\":1};</script></html>");

        presenter.fetchIns("https://www.instagram.com/p/POST2/", home);

        assertEquals("complete", home.await());
        // start arrives first, before the call that ends the fetch.
        assertEquals("start", home.calls.get(0));
        DownloadModel model = home.model;
        assertEquals("Instagram", model.getSource());
        assertEquals("alice", model.getName());
        assertEquals("two things", model.getDescription());
        List<DownloadData> items = model.getDownloadList();
        assertEquals(2, items.size());
        // The sidecar's children give the items in order; the cover display_url is not among them.
        assertTrue(items.get(0).isVideo());
        assertEquals("https://scontent.cdninstagram.com/one.mp4", items.get(0).getUrl());
        assertTrue(items.get(1).isPhoto());
        assertEquals("https://scontent.cdninstagram.com/two.jpg", items.get(1).getUrl());
    }

    /** A post page in the embedded layout: its user name is read past any span before it. */
    @Test
    public void embeddedPostPageGivesItsImage() throws Exception {
        // A Label span comes before UsernameText; the expected name is erin, and the item is the
        // EmbeddedMediaImage src, not its srcset.
        server.text("www.instagram.com/p/EMBED1/", "text/html", "<html><span class=\"Label\">Photo</span>"
                + "<a class=\"Avatar InsideRing\" href=\"/erin/\"><img src=\"https://scontent.cdninstagram.com/erin.jpg\" alt=\"erin\"></a>"
                + "<span class=\"UsernameText\">erin</span><img class=\"EmbeddedMediaImage\" alt=\"a cat\" "
                + "src=\"https://scontent.cdninstagram.com/cat.jpg\" srcset=\"x 1x\"><div class=\"HoverCard\"></div></html>");

        presenter.fetchIns("https://www.instagram.com/p/EMBED1/", home);

        assertEquals("complete", home.await());
        assertEquals("erin", home.model.getName());
        assertEquals("https://scontent.cdninstagram.com/cat.jpg", home.model.getDownloadList().get(0).getUrl());
    }

    /** Facebook's video page: its media block's entry, with the plain URL where no HD one is given. */
    @Test
    public void facebookPageGivesItsMediaBlocksVideo() {
        String media = "{\"id\":\"v1\",\"owner\":{\"id\":\"42\"},\"playable_url\":\"https://video.fbcdn.net/v1.mp4\","
                + "\"preferred_thumbnail\":{\"image\":{\"uri\":\"https://scontent.fbcdn.net/v1.jpg\"}}}";
        // Frank appears only in the title's "By Frank", so the expected name comes from the title;
        // the media block sits in the array after VideoPlayerShakaPerformanceLoggerConfig.
        String page = "<html><title>A clip | By Frank</title><script>[\"VideoPlayerShakaPerformanceLoggerConfig\",{},"
                + "{\"media\":{\"id\":\"55\",\"story\":{\"attachments\":[{\"media\":" + media + "}]}}}]});</script></html>";

        // A static parse of the page string with the page's URL; no request is made.
        DownloadModel model = FacebookParser.parseVideoModel(page, "https://www.facebook.com/watch/?v=55");

        assertEquals("Frank", model.getName());
        assertEquals(1, model.getDownloadList().size());
        assertEquals("https://video.fbcdn.net/v1.mp4", model.getDownloadList().get(0).getUrl());
    }

    /** The reel page names a media id; its reels_media has no reel, so the media info gives it. */
    @Test
    public void reelGivesItsVideo() throws Exception {
        // data-media-id 3100 selects the info route media/3100/info/, which answers with one video
        // item.
        server.text("www.instagram.com/reel/REEL1/", "text/html",
                "<html><div class=\"Embed\" data-media-id=\"3100\" data-owner-id=\"9\"></div></html>")
                .handler("i.instagram.com/api/v1/feed/reels_media/", req -> LocalServer.Res.of(200, "application/json",
                        "{\"reels\":{},\"status\":\"ok\"}".getBytes()))
                .text("i.instagram.com/api/v1/media/3100/info/", "application/json",
                        "{\"items\":[" + item("3100", true, "https://scontent.cdninstagram.com/reel.mp4") + "]}");

        presenter.fetchIns("https://www.instagram.com/reel/REEL1/", home);

        assertEquals("complete", home.await());
        assertEquals("Instagram", home.model.getSource());
        assertEquals(1, home.model.getDownloadList().size());
        // media_type 2 in the info item makes the single entry a video with the video_versions
        // URL.
        assertTrue(home.model.getDownloadList().get(0).isVideo());
        assertEquals("https://scontent.cdninstagram.com/reel.mp4", home.model.getDownloadList().get(0).getUrl());
    }

    /** The stored login cookie reaches Instagram; without one the app asks for a login first. */
    @Test
    public void storyGivesItsItemsWithTheStoredCookieAndAsksForLoginWithout() throws Exception {
        server.text("www.instagram.com/stories/bob/3141/", "text/html",
                "<html><script>{\"props\":{\"user\":{\"id\":\"777\",\"username\":\"bob\"}}}</script></html>")
                .handler("i.instagram.com/api/v1/feed/reels_media/", req -> LocalServer.Res.of(200, "application/json",
                        (req.path.endsWith("reel_ids=777") && "sessionid=s1".equals(req.header("Cookie"))
                                ? reels("777", item("1", false, null), item("2", true, "https://scontent.cdninstagram.com/s2.mp4"))
                                : "{\"reels\":{}}").getBytes()));

        // The cookie is still empty from setUp, so this call ends in needLogin for INSTAGRAM.
        presenter.fetchInsStory("https://www.instagram.com/stories/bob/3141/", home);
        assertEquals("login INSTAGRAM", home.await());
        assertFalse("no loading state before the login request", home.calls.contains("start"));

        AppConfig.setCookie("sessionid=s1");
        // The ?igsh=x query does not change the user the link resolves to, because the handler
        // still has to see reel_ids=777.
        presenter.fetchInsStory("https://www.instagram.com/stories/bob/3141/?igsh=x", home);
        assertEquals("complete", home.await());
        DownloadModel model = home.model;
        assertEquals("Instagram", model.getSource());
        // The story path marks the model as a story.
        assertTrue(model.isStory());
        assertEquals("bob", model.getName());
        assertEquals(2, model.getDownloadList().size());
        // Item 1 is a photo, so its URL is the image candidate 1.jpg; item 2 is a video and gives
        // s2.mp4.
        assertEquals("https://scontent.cdninstagram.com/1.jpg", model.getDownloadList().get(0).getUrl());
        assertEquals("https://scontent.cdninstagram.com/s2.mp4", model.getDownloadList().get(1).getUrl());
    }

    @Test
    public void highlightGivesItsItems() throws Exception {
        AppConfig.setCookie("sessionid=s1");
        // Accepts the highlight id with its colon either encoded as %3A or plain, and answers with
        // data only for highlight:17890.
        server.handler("i.instagram.com/api/v1/feed/reels_media/", req -> LocalServer.Res.of(200, "application/json",
                (req.path.endsWith("reel_ids=highlight%3A17890") || req.path.endsWith("reel_ids=highlight:17890")
                        ? reels("highlight:17890", item("h1", true, "https://scontent.cdninstagram.com/h1.mp4"), item("h2", false, null))
                        : "{\"reels\":{}}").getBytes()));

        // The highlight link's number 17890 has to become the reel id highlight:17890 for the
        // handler to return items.
        presenter.fetchInsStory("https://www.instagram.com/stories/highlights/17890/", home);

        assertEquals("complete", home.await());
        assertEquals(2, home.model.getDownloadList().size());
        assertEquals("https://scontent.cdninstagram.com/h1.mp4", home.model.getDownloadList().get(0).getUrl());
        // Order follows the items array: the video h1, then the photo h2 with its image candidate.
        assertEquals("https://scontent.cdninstagram.com/h2.jpg", home.model.getDownloadList().get(1).getUrl());
    }

    /** A page that redirects to the login form, and an API answer 401, both lead to the login request. */
    @Test
    public void loginRequiredLeadsToTheLoginRequest() throws Exception {
        // The page holds only a link to accounts/login, with no media.
        server.text("www.instagram.com/p/PRIVATE/", "text/html",
                "<html><a href=\"https://www.instagram.com/accounts/login/?next=%2Fp%2FPRIVATE%2F\">Log in</a></html>");
        presenter.fetchIns("https://www.instagram.com/p/PRIVATE/", home);
        assertEquals("login INSTAGRAM", home.await());

        server.text("www.instagram.com/reel/GONE/", "text/html", "<html><b data-media-id=\"4100\" data-owner-id=\"9\"></b></html>")
                .handler("i.instagram.com/api/v1/feed/reels_media/", req -> LocalServer.Res.of(401, "application/json",
                        "{\"message\":\"login_required\"}".getBytes()));
        presenter.fetchIns("https://www.instagram.com/reel/GONE/", home);
        assertEquals("login INSTAGRAM", home.await());
    }

    @Test
    public void pinLinkFollowsItsRedirectAndGivesThePinsMedia() throws Exception {
        // pin.it redirects to the pin page, and PinResource returns data only when the request
        // names 123456, so the id must come from the URL after the redirect.
        server.redirect("pin.it/3xAmPlE", "https://www.pinterest.com/pin/123456/")
                .text("www.pinterest.com/pin/123456/", "text/html", "<html>pin</html>")
                .handler("www.pinterest.com/resource/PinResource/get/", req -> LocalServer.Res.of(200, "application/json",
                        (req.path.contains("123456")
                                ? "{\"resource_response\":{\"data\":{\"id\":\"123456\",\"title\":\"A pin\",\"images\":{\"orig\":{\"url\":\"https://i.pinimg.com/originals/p.jpg\"}},"
                                + "\"videos\":{\"video_list\":{\"V_HLSV4\":{\"url\":\"https://v.pinimg.com/p.m3u8\"},\"V_720P\":{\"url\":\"https://v.pinimg.com/720p.mp4\",\"width\":720}}},"
                                + "\"pinner\":{\"username\":\"carol\",\"full_name\":\"Carol\"}}}}"
                                : "{\"resource_response\":{\"data\":null}}").getBytes()));

        presenter.getPinterestRealUrl("https://pin.it/3xAmPlE", home);

        assertEquals("complete", home.await());
        DownloadModel model = home.model;
        assertEquals("Pinterest", model.getSource());
        assertEquals("the pin's URL after the redirect", "https://www.pinterest.com/pin/123456/", model.getOrg_url());
        assertEquals(1, model.getDownloadList().size());
        assertEquals("https://v.pinimg.com/720p.mp4", model.getDownloadList().get(0).getUrl());
        assertEquals("Carol", model.getName());
    }

    /** Nothing usable, a missing page and a dropped connection each end in onError, not a hang. */
    @Test
    public void pagesThatGiveNothingReportAnError() throws Exception {
        server.text("www.instagram.com/p/EMPTY/", "text/html", "<html><body>Nothing here</body></html>");
        presenter.fetchIns("https://www.instagram.com/p/EMPTY/", home);
        // A page with no media ends in onError with code 0.
        assertEquals("error 0", home.await());

        // No route is registered for MISSING, and that also ends in code 0.
        presenter.fetchIns("https://www.instagram.com/p/MISSING/", home);   // 404
        assertEquals("error 0", home.await());

        // reels_media is empty, so the fetch moves on to media/5100/info, where the handler
        // throws.
        server.text("www.instagram.com/reel/DROP/", "text/html", "<html><b data-media-id=\"5100\" data-owner-id=\"9\"></b></html>")
                .handler("i.instagram.com/api/v1/feed/reels_media/", req -> LocalServer.Res.of(200, "application/json",
                        "{\"reels\":{}}".getBytes()))
                .handler("i.instagram.com/api/v1/media/5100/info/", req -> {
                    throw new java.io.IOException("connection dropped");
                });
        presenter.fetchIns("https://www.instagram.com/reel/DROP/", home);
        assertEquals("error 0", home.await());

        server.text("www.pinterest.com/search/pins/", "text/html", "<html>results</html>");
        // A search URL has no pin id; this Pinterest path reports code 409, unlike the 0 of the
        // Instagram failures above.
        presenter.getPinterestRealUrl("https://www.pinterest.com/search/pins/?q=x", home);   // no pin id
        assertEquals("error 409", home.await());
    }
}
