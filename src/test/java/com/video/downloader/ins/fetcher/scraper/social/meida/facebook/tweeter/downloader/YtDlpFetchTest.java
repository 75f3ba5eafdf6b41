package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.databinding.AbstractDownloadBinding;
import app.prefs.AppConfig;
import app.util.LinkUtils;
import com.blankj.utilcode.util.Utils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventAddDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventParseLocal;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.FragmentHome;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.LocalServer;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J22, another site's link: typed into FragmentHome's box and sent with its download button, it goes
 * through YtDlpFetcher.fetch → VideoInfoFetchTask → yt-dlp (Debian's package behind the youtubedl-android
 * stand-in). yt-dlp resolves names itself, so the pages are on LocalServer's plain http://127.0.0.1
 * port, which a fetched remote config puts among the supported hosts (pref "autodetectlink").
 * Kept off test-compile (src/test/later) until FragmentHome is in the build; then it moves to src/test/java.
 */
@RunWith(RobolectricTestRunner.class)
public class YtDlpFetchTest {
    /**
     * Shared by both tests: started before either runs and closed after both.
     */
    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
        // httpUrl("") is the server's base URL, so og:image points back at this server with an
        // absolute URL.
        String base = server.httpUrl("");
        // The description meta and the video's src and poster are the values the first test
        // expects to find in the model.
        server.text("/post.html", "text/html", "<html><head><title>Local post</title>"
                + "<meta property=\"og:description\" content=\"A clip to keep\">"
                + "<meta property=\"og:image\" content=\"" + base + "/thumb.png\"></head>"
                + "<body><video src=\"/clip.mp4\" poster=\"/thumb.png\"></video></body></html>");
        // 50,000 bytes served as the clip; the test checks its URL, not its content.
        server.file("/clip.mp4", "video/mp4", new byte[50_000]);
        // A page with no video and no media meta tags, for the fallback test.
        server.text("/plain.html", "text/html", "<html><head><title>No media here</title></head><body>text</body></html>");
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * volatile because a subscriber may be called on the thread that posts the event, while the
     * test thread polls these fields in await.
     */
    volatile EventAddDownload added;
    volatile EventParseLocal parseLocal;

    @Subscribe
    public void onAdded(EventAddDownload event) { added = event; }

    @Subscribe
    public void onParseLocal(EventParseLocal event) { parseLocal = event; }

    FragmentHome home;
    ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Utils.init(app);   // utilcodex's UtilsFileProvider does this on a device; Robolectric starts no provider
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        app.getFirebaseRemoteConfig().fetchHandler.setServerValues(Map.of("autodetect_url", "[\"127.0.0.1\"]"));
        shadowOf(Looper.getMainLooper()).idle();
        // Registered before the fragment is added, so no event it posts is missed.
        EventBus.getDefault().register(this);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        home = new FragmentHome();
        // commitNow attaches the fragment synchronously, so its binding exists by the time a test
        // calls send.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();   // FragmentHome leaves the bus
        EventBus.getDefault().unregister(this);
        // Clears the static config singleton, its prefs and the cached host list, so the next test
        // reloads them from its own remote config.
        AppConfig.instance = null;
        AppConfig.sharedPreferences = null;
        LinkUtils.supportedHosts = null;
    }

    /** Types the link into the box and taps Download; true once the loading state shows. */
    private boolean send(String url) {
        // Fills the box and clicks without waiting for the fetch.
        AbstractDownloadBinding binding = (AbstractDownloadBinding) home.getBinding();
        binding.etText.setText(url);
        binding.download.performClick();
        // The latest dialog stands for the loading state: null, or a dismissed dialog, means the
        // click started no fetch.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /**
     * Polls done for at most 1500 rounds of 20 ms looper time plus 20 ms sleep, about 60 s of wall
     * time. The sleep lets the fetch thread work, and the idle delivers what it posted. A last
     * idle runs what the final round left queued.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {   // yt-dlp takes 1-2 s a page
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageWithAVideoBecomesADownload() throws Exception {
        // The same URL is later expected as both the original URL and the Referer header.
        String url = server.httpUrl("/post.html");
        assertTrue("loading shows", send(url));
        await(() -> added != null);

        assertNotNull("no download was added", added);
        DownloadModel model = added.model;
        assertEquals(url, model.getOrg_url());
        assertEquals("HTML5MediaEmbed", model.getSource());   // yt-dlp's extractor for a <video> tag
        assertEquals("A clip to keep", model.getDescription());
        assertEquals("mp4", model.getDownloadMediaType());
        assertEquals(url, model.getHttpHeaders().get("Referer"));
        DownloadData data = model.getDownloadList().get(0);
        // The clip and the thumbnail come back as absolute URLs on the local server, though the
        // page gives the clip and poster as root-relative paths.
        assertEquals(server.httpUrl("/clip.mp4"), data.getUrl());
        assertEquals(server.httpUrl("/thumb.png"), data.getThumbnail());
        assertTrue(data.isVideo());
        // The loading dialog is dismissed once the download has been added.
        assertFalse("loading ends", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageYtDlpCannotReadFallsBackToTheBrowsersParse() throws Exception {
        assertTrue(send(server.httpUrl("/plain.html")));
        // Waits for the fallback event; added is checked after it to show that no download was
        // made alongside it.
        await(() -> parseLocal != null);

        assertNotNull("EventParseLocal posted", parseLocal);
        assertNull(added);
        // Reads the toast's message view, so the check is on the string actually shown.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.fetch_fail_toast), message.getText().toString());
    }
}
