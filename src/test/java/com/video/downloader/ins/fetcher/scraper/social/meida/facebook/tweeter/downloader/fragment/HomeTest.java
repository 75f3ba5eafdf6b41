/*
 * Drives the Home tab inside a Robolectric activity. Each test builds a fresh activity that holds
 * a FragmentHome, acts on the binding's views, then pumps the main looper and the started services
 * through await until the database shows the expected DownloadModel. One LocalServer is started
 * for the whole class with fixed pages and seeded byte payloads. The test instance subscribes to
 * the EventBus to record each EventAddDownload and any update that marks a model finished before
 * its file exists. setUp must grant permissions, fake free space and mount storage before show,
 * and tearDown clears static config so no test sees values cached by an earlier one.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.databinding.AbstractDownloadBinding;
import app.dialog.DownloadSelectionDialog;
import app.dialog.LoginRequiredDialog;
import app.dialog.RatingDialog;
import app.prefs.AppConfig;
import app.util.LinkUtils;
import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.ads.AdView;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventAddDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventReload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventResetIconAdapter;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUpdateDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventVip;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.preview.PreViewActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.LocalServer;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.StartedServices;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * The Home tab (FragmentHome) in an activity, against LocalServer standing in for Instagram,
 * Pinterest and the media hosts: paste, the Download button, the parse, the download with
 * FileDownloader, the downloading card, the selection dialog's downloads, the tip and the slots.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Payloads come from a seeded Random, so every run serves the same bytes and tests can compare
     * a downloaded file byte for byte against these arrays.
     */
    static final byte[] CLIP = bytes(300_000, 7), PHOTO = bytes(30_000, 8);
    static LocalServer server;

    /**
     * java.util.Random is deterministic for a given seed, so the same n and seed always give the
     * same array; each payload here uses its own seed.
     */
    static byte[] bytes(int n, long seed) {
        byte[] b = new byte[n];
        new Random(seed).nextBytes(b);
        return b;
    }

    /** An Instagram embed page whose post is one video by alice. */
    static String postPage(String shortcode) {
        // Built as raw JSON text so that the next step can embed it as a string rather than as an
        // object.
        String media = "{\"id\":\"401\",\"shortcode\":\"" + shortcode + "\",\"is_video\":true,"
                + "\"video_url\":\"https://scontent.cdninstagram.com/v/one.mp4\",\"display_url\":\"https://scontent.cdninstagram.com/v/one.jpg\","
                + "\"owner\":{\"username\":\"alice\",\"profile_pic_url\":\"https://scontent.cdninstagram.com/alice.jpg\",\"is_private\":false},"
                + "\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":\"a clip\"}}]}}";
        // JSONObject.quote wraps the text in quotes and escapes its inner quotes. contextJSON
        // therefore holds a JSON string, and a reader has to parse it a second time to reach
        // gql_data.shortcode_media.
        String context = JSONObject.quote("{\"context\":{},\"gql_data\":{\"shortcode_media\":" + media + "}}");
        return "<html><script>window.__data = {\"entries\":[[\"Embed\",{\"contextJSON\":" + context + "}]],\"v\":1};</script></html>";
    }

    /**
     * Two segments of 70,000 and 80,000 bytes; the m3u8 test expects the joined file to be 150,000
     * bytes long.
     */
    static final byte[][] TS = {bytes(70_000, 3), bytes(80_000, 4)};

    @BeforeClass
    public static void startServer() throws Exception {
        // Routes are keyed by host and path. The playlist names seg0.ts and seg1.ts relative to
        // its own /hls/ location, so they resolve to the two segment routes registered just before
        // it.
        server = LocalServer.start()
                .text("www.instagram.com/p/ONE/embed/", "text/html", postPage("ONE"))
                .slowFile("scontent.cdninstagram.com/v/one.mp4", "video/mp4", CLIP, 5)
                .file("scontent.cdninstagram.com/v/two.jpg", "image/jpeg", PHOTO)
                .handler("scontent.cdninstagram.com/v/live.mp4", req -> {   // no length, slowly
                    // The same 300,000 bytes as one.mp4, but sent chunked with no length header,
                    // so the client can't know the total size until the body ends.
                    LocalServer.Res res = LocalServer.Res.of(200, "video/mp4", CLIP);
                    res.headers.put("Transfer-Encoding", "chunked");
                    res.msPer64k = 60;
                    return res;
                })
                .file("/hls/seg0.ts", "video/mp2t", TS[0]).file("/hls/seg1.ts", "video/mp2t", TS[1])
                .text("/hls/vod.m3u8", "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                        + "#EXTINF:2.0,\nseg0.ts\n#EXTINF:2.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * EventBus delivers on the posting thread by default, which may not be the test thread, so a
     * copy-on-write list lets the test read while posters append.
     */
    final List<EventAddDownload> added = new CopyOnWriteArrayList<>();

    /**
     * Registered in setUp, so every EventAddDownload posted during a test lands here; tests use
     * its size to count started downloads.
     */
    @Subscribe
    public void onAdded(EventAddDownload event) { added.add(event); }

    /** Models reported finished while their file was not yet there. */
    final List<String> finishedEarly = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onUpdate(EventUpdateDownload event) {
        // Only the first item's path is checked. A model flagged finished while that path is null
        // or not yet a regular file is recorded by its original URL, and the unknown-size test
        // requires this list to stay empty.
        String path = event.model.getDownloadList().get(0).getDownloadPath();
        if (event.model.isDownloadFinish() && (path == null || !new File(path).isFile())) finishedEarly.add(event.model.getOrg_url());
    }

    Application app;
    StartedServices services;
    ActivityController<FragmentActivity> controller;
    FragmentHome home;
    /**
     * Read from the fragment right after commitNow in show, so it is replaced whenever show runs
     * again.
     */
    AbstractDownloadBinding binding;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // utilcode's Utils needs the application before any of its helpers are used by the
        // fragment.
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The arguments are the block count and the free and available block counts for "/", which
        // leaves far more room than any payload here needs.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);   // Robolectric reports 0 bytes free
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Built before show so that the fragment starts its services inside this environment;
        // await drives them through run, and tearDown stops them all.
        services = new StartedServices(app);
        Aria.init(app);
        // Registered before show, so events posted while the tab is being created are recorded
        // too.
        EventBus.getDefault().register(this);
        show();
    }

    /** The tab in a fresh activity, as MainActivity adds it. */
    void show() {
        controller = Robolectric.buildActivity(FragmentActivity.class);
        // Set before setup, so the theme is in place before any view is inflated.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        home = new FragmentHome();
        // commitNow creates the fragment's view synchronously, so getBinding on the next line
        // already returns the inflated layout.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        binding = home.getBinding();
        // Runs whatever the fragment posted to the main thread while it was starting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // The activity goes first, so the fragment is torn down while its services and bus
        // registrations still exist.
        controller.pause().stop().destroy();
        services.stopAll();
        EventBus.getDefault().unregister(this);
        AppConfig.instance = null;
        AppConfig.sharedPreferences = null;
        LinkUtils.supportedHosts = null;
        LinkUtils.sampleImageUrls = null;
    }

    /**
     * Up to 1000 rounds, each running the services, moving the looper clock 20 ms and sleeping 20
     * ms for real threads, so the wait gives up after about 20 s plus the work. It doesn't fail on
     * a timeout; the assertions after it do.
     */
    void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            services.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Drains messages posted during the last round before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of the latest toast's message view. It throws NullPointerException if no
     * toast has been shown.
     */
    String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    void clip(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    /**
     * Scans every stored model and returns the first whose original URL matches, or null, so
     * callers test for null before calling isDownloadFinish.
     */
    DownloadModel saved(String orgUrl) {
        for (DownloadModel model : DBManager.loadAll()) {
            if (orgUrl.equals(model.getOrg_url())) return model;
        }
        return null;
    }

    @Test
    public void pasteTakesOnlyASupportedLinkAndAnEmptyBoxIsRefused() {
        // With an empty box, the button alone must raise the invalid-URL toast.
        binding.download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.enter_valid_url), toast());

        // Clipboard text that holds no link is refused and leaves the box empty.
        clip("see you at eight");
        binding.tvPaste.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.enter_valid_url), toast());
        assertEquals("", binding.etText.getText().toString());

        // The link is cut out of the words around it: the leading text and the trailing " nice"
        // are dropped, but the query string is kept.
        clip("look at this https://www.instagram.com/p/ONE/?igsh=abc nice");
        binding.tvPaste.performClick();
        assertEquals("https://www.instagram.com/p/ONE/?igsh=abc", binding.etText.getText().toString());
    }

    @Test
    public void instagramPostIsDownloadedShownOnTheCardAndNotFetchedTwice() throws Exception {
        // The model is saved under the /embed/ form of the pasted link with the same query, so the
        // test polls the database by that URL.
        String link = "https://www.instagram.com/p/ONE/?igsh=abc";
        String embed = "https://www.instagram.com/p/ONE/embed/?igsh=abc";
        DownloadListFragment list = DownloadListFragment.newInstance(100, false);   // the Downloads tab's "All"
        // Added to the same activity so the test can check that the Downloads list picks up the
        // new model.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        binding.etText.setText(link);
        binding.download.performClick();
        // The analysing dialog is already showing on the same call, before any looper work runs.
        assertTrue("the analysing dialog", ShadowDialog.getLatestDialog().isShowing());
        await(() -> saved(embed) != null && saved(embed).isDownloadFinish());

        DownloadModel model = saved(embed);
        assertNotNull("saved under its embed link", model);
        // One video in the post gives exactly one EventAddDownload.
        assertEquals(1, added.size());
        assertEquals(embed, list.adapter.downloads.get(0).getOrg_url());
        assertEquals("alice", model.getName());
        File file = new File(model.getDownloadList().get(0).getDownloadPath());
        assertArrayEquals(CLIP, Files.readAllBytes(file.toPath()));
        assertEquals(model.getTotalCount(), model.getDownloadedCount());
        assertEquals(View.VISIBLE, binding.downloading.getVisibility());
        assertEquals("alice", binding.name.getText().toString());
        assertEquals("a clip", binding.desc.getText().toString());
        assertEquals("100 %: the ring is gone", View.GONE, binding.progress.getVisibility());
        assertEquals(home.getString(R.string.download_complete), toast());
        assertTrue("the rating prompt", ShadowDialog.getLatestDialog() instanceof RatingDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The same link again is refused before any request.
        long pages = server.requests.stream().filter(r -> r.path.startsWith("/p/ONE/")).count();
        // Clicking again with the same text must be answered from the database. The page request
        // count taken just before this click must therefore stay the same.
        binding.download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.already_downloaded), toast());
        assertEquals(pages, server.requests.stream().filter(r -> r.path.startsWith("/p/ONE/")).count());

        // The card opens the preview; its avatar asks for a login first (no Instagram login).
        binding.downloading.performClick();
        // Clicking the card starts an activity and raises no dialog; Robolectric records the
        // intent without launching it.
        Intent preview = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PreViewActivity.class.getName(), preview.getComponent().getClassName());
        binding.avatar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginRequiredDialog);

        // Moved to the private folder: when that screen closes (EventReload) the card goes.
        model.setIsPrivate(true);
        // The model is saved first, then announced. On EventReload the card reads the database
        // again and hides, since the model is now private.
        DBManager.save(model);
        new EventReload().send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.downloading.getVisibility());
    }

    @Test
    public void pickedItemsOfAMultiItemPostAreDownloaded() throws Exception {
        DownloadModel post = new DownloadModel();
        post.setName("bob");
        // Two items; the video is unpicked in the dialog, so only two.jpg should ever reach the
        // server.
        for (String url : new String[] {"https://scontent.cdninstagram.com/v/skip.mp4", "https://scontent.cdninstagram.com/v/two.jpg"}) {
            DownloadData item = new DownloadData();
            item.setUrl(url);
            post.getDownloadList().add(item);
        }
        DownloadSelectionDialog dialog = new DownloadSelectionDialog(controller.get(), post);
        dialog.show();
        dialog.adapter.getView(0, null, dialog.gridView).performClick();   // unpick the first
        dialog.downloadButton.performClick();
        // The dialog's button posts EventAddDownload before returning. The posted model's org_url
        // is then the key used to poll the database.
        assertEquals(1, added.size());
        String key = added.get(0).model.getOrg_url();
        await(() -> saved(key) != null && saved(key).isDownloadFinish());

        DownloadModel model = saved(key);
        assertEquals(1, model.getDownloadList().size());
        assertArrayEquals(PHOTO, Files.readAllBytes(new File(model.getDownloadList().get(0).getDownloadPath()).toPath()));
        // No request for the unpicked item was made at any point.
        assertFalse(server.requests.stream().anyMatch(r -> r.path.endsWith("skip.mp4")));
        assertEquals("bob", binding.name.getText().toString());
        // The card's count is 1, matching the single item left in the saved model.
        assertEquals("1", binding.num.getText().toString());
    }

    /**
     * Minimal model: the original URL is the database key, the media type is a string, and a
     * single item holds the URL to fetch.
     */
    static DownloadModel model(String orgUrl, String type, String url) {
        DownloadModel model = new DownloadModel();
        model.setOrg_url(orgUrl);
        model.setDownloadMediaType(type);
        DownloadData item = new DownloadData();
        item.setUrl(url);
        model.getDownloadList().add(item);
        return model;
    }

    /** A file of unknown size (FileDownloader) and an .m3u8 (Aria, through the $$DownloadListenerProxy). */
    @Test
    public void downloadsAreFinishedOnlyOnceTheirFileIsWhole() throws Exception {
        // Both downloads are started before the wait, so onUpdate watches both of them the whole
        // time.
        new EventDownload(model("https://example.test/live", "mp4", "https://scontent.cdninstagram.com/v/live.mp4"), false).send();
        new EventDownload(model("https://example.test/vod", "m3u8", server.httpUrl("/hls/vod.m3u8")), false).send();
        await(() -> saved("https://example.test/live").isDownloadFinish() && saved("https://example.test/vod").isDownloadFinish());

        assertEquals(List.of(), finishedEarly);
        assertArrayEquals(CLIP, Files.readAllBytes(new File(saved("https://example.test/live").getDownloadList().get(0).getDownloadPath()).toPath()));
        DownloadModel vod = saved("https://example.test/vod");
        // The segments are joined, so the file is 70,000 + 80,000 = 150,000 bytes long; only its
        // length is checked, not its contents.
        assertEquals(TS[0].length + TS[1].length, new File(vod.getDownloadList().get(0).getDownloadPath()).length());
        assertEquals(vod.getTotalCount(), vod.getDownloadedCount());
    }

    @Test
    public void pinterestLinkGoesToThePinterestParser() throws Exception {
        // Routes are added to the shared static server while the test runs, so they stay
        // registered for any later test in the class.
        server.handler("www.pinterest.com/resource/PinResource/get/", req -> LocalServer.Res.of(200, "application/json",
                ("{\"resource_response\":{\"data\":{\"id\":\"123456\",\"title\":\"A pin\",\"images\":{\"orig\":{\"url\":\"https://scontent.cdninstagram.com/v/two.jpg\"}},"
                        + "\"pinner\":{\"username\":\"carol\",\"full_name\":\"Carol\"}}}}").getBytes()))
                .text("www.pinterest.com/pin/123456/", "text/html", "<html>pin</html>");
        binding.etText.setText("https://www.pinterest.com/pin/123456/");
        binding.download.performClick();
        String pin = "https://www.pinterest.com/pin/123456/";
        await(() -> saved(pin) != null && saved(pin).isDownloadFinish());

        assertEquals("Pinterest", added.get(0).model.getSource());
        // The card shows the pinner's full_name rather than their username.
        assertEquals("Carol", binding.name.getText().toString());
    }

    @Test
    public void tipGridTelegramAndBanner() {
        // A fresh tab shows the tip, eight icons in the grid and an AdView as the banner's first
        // child.
        assertEquals(View.VISIBLE, binding.tipGroup.getVisibility());
        assertEquals(8, binding.gridviewicon.getAdapter().getCount());
        assertTrue(binding.banner.getChildAt(0) instanceof AdView);

        binding.understood.performClick();
        assertEquals(View.GONE, binding.tipGroup.getVisibility());
        // The activity is torn down and rebuilt with a new fragment, so the hidden tip must come
        // from state kept outside the old fragment.
        controller.pause().stop().destroy();
        show();
        assertEquals("hidden for good", View.GONE, binding.tipGroup.getVisibility());

        // Kept to compare by identity: the reset event must install a new adapter instance, not
        // just refresh the old one.
        Object icons = binding.gridviewicon.getAdapter();
        new EventResetIconAdapter().send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(icons, binding.gridviewicon.getAdapter());

        binding.teleJoin.performClick();
        Intent join = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        // The join button fires an ACTION_VIEW intent whose data URI has host t.me.
        assertEquals("t.me", join.getData().getHost());

        // Turning VIP on hides the banner on the tab that is already shown.
        new EventVip(true).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.banner.getVisibility());
    }
}
