/*
 * Runs HomePresenter's downloads against a LocalServer: the two files of one model go through
 * FileDownloader, and a three-segment HLS playlist goes through Aria. Payloads are random bytes
 * from fixed seeds, so each written file can be compared byte for byte with what the server sent.
 * The server's request log shows whether the model's Referer header went out. Both paths finish
 * away from the test thread, so await pumps the started services and the main looper until the
 * Home recorder has seen the ending callbacks; setUp first provides permissions, mounted storage
 * and free space.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import app.util.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.LocalServer;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.StartedServices;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import ui.DownloadView;

/**
 * HomePresenter's downloads from LocalServer: a model's files through FileDownloader into the
 * download folder, and an .m3u8 model through Aria into one merged file, with the callbacks
 * FragmentHome gets (DownloadView; Aria's through a $$DownloadListenerProxy).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    static final String REFERER = "https://www.instagram.com/p/TWO/";
    /**
     * Fixed seeds give the same bytes on every run; the clip is served through slowFile, and the
     * first test expects at least one progress call for the model.
     */
    static final byte[] CLIP = bytes(600_000, 1), PHOTO = bytes(40_000, 2);
    /**
     * Three segments of different sizes, so merging them in the wrong order or dropping one
     * changes the result.
     */
    static final byte[][] TS = {bytes(70_000, 3), bytes(80_000, 4), bytes(60_000, 5)};
    static LocalServer server;

    static byte[] bytes(int n, long seed) {
        byte[] b = new byte[n];
        new Random(seed).nextBytes(b);
        return b;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start()
                .slowFile("scontent.cdninstagram.com/v/clip.mp4", "video/mp4", CLIP, 5)
                .file("scontent.cdninstagram.com/v/photo.jpg", "image/jpeg", PHOTO);
        // Each #EXTINF entry names segN.ts relative to the playlist, which resolves to the
        // /hls/segN.ts files served below; #EXT-X-ENDLIST marks the playlist as complete.
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < TS.length; i++) {
            m3u8.append("#EXTINF:2.0,\nseg").append(i).append(".ts\n");
            server.file("/hls/seg" + i + ".ts", "video/mp2t", TS[i]);
        }
        server.text("/hls/vod.m3u8", "application/vnd.apple.mpegurl", m3u8.append("#EXT-X-ENDLIST\n").toString());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** What FragmentHome gets from FileDownloader (DownloadView) and from Aria (its @Download methods). */
    public static final class Home implements DownloadView {
        /**
         * Copy-on-write lists, because callbacks may add tasks from another thread while the test
         * thread reads them; the Aria fields are volatile for the same reason.
         */
        final List<BaseDownloadTask> progress = new CopyOnWriteArrayList<>(), completed = new CopyOnWriteArrayList<>();
        volatile DownloadTask ariaComplete, ariaFail;

        @Override public void progress(BaseDownloadTask task, int soFar, int total) { progress.add(task); }
        @Override public void downloadCompleted(BaseDownloadTask task) { completed.add(task); }
        public void taskComplete(DownloadTask task) { ariaComplete = task; }
        public void taskFail(DownloadTask task) { ariaFail = task; }
    }

    /** As Aria's annotation processor writes it for FragmentHome; Aria finds it by name. */
    public static final class Home$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
        private Home obj;

        @Override public void setListener(Object obj) { this.obj = (Home) obj; }
        @Override public void onTaskComplete(DownloadTask task) { obj.taskComplete(task); }
        /**
         * Only completion and failure are forwarded to Home; the exception is dropped, and await
         * only needs to know that the task ended.
         */
        @Override public void onTaskFail(DownloadTask task, Exception e) { obj.taskFail(task); }
    }

    Application app;
    StartedServices services;
    Home home = new Home();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        services = new StartedServices(app);
        // Registers 1 << 20 = 1,048,576 blocks for the root path, half of them free and available.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);   // Robolectric reports 0 bytes free
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,   // Aria starts nothing without them
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Mounted external storage, so the download folder can be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() {
        // Stops the services the test started, so none keeps running into the next test.
        services.stopAll();
    }

    /** Runs FileDownloader's service and the main looper (callbacks come batched, delayed) until done. */
    void await(BooleanSupplier done) throws Exception {
        // Runs at most 1000 rounds of 20 ms of looper time plus a 20 ms sleep, and returns early
        // once done holds; it never fails on its own, so the assertions after it report a timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            services.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A last idle runs any callbacks posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DownloadData item(String url) {
        DownloadData data = new DownloadData();
        data.setUrl(url);
        return data;
    }

    @Test
    public void bothFilesOfAModelLandInTheDownloadFolder() throws Exception {
        DownloadModel model = new DownloadModel();
        model.setSource("Instagram");
        // The Referer set on the model is checked at the end against the server's log of clip
        // requests.
        model.setHttpHeaders(Map.of("Referer", REFERER));
        model.getDownloadList().add(item("https://scontent.cdninstagram.com/v/clip.mp4"));
        model.getDownloadList().add(item("https://scontent.cdninstagram.com/v/photo.jpg"));

        new HomePresenter(home).download(model);
        // Waits for two completions, one for each item.
        await(() -> home.completed.size() == 2);

        assertEquals(2, home.completed.size());
        assertFalse("progress reaches the view", home.progress.isEmpty());
        for (BaseDownloadTask task : home.completed) {
            // Each task carries its model as its tag, so a callback can find the model it belongs
            // to.
            assertSame(model, task.getTag());
            File file = new File(task.getTargetFilePath());
            assertEquals(new File(FileUtils.getDownloadPath()), file.getParentFile());
            // Picks the expected bytes by file extension, because the loop does not assume which
            // download finishes first.
            assertArrayEquals(task.getUrl().endsWith(".mp4") ? CLIP : PHOTO, Files.readAllBytes(file.toPath()));
        }
        assertTrue(server.requests.stream().filter(r -> r.path.equals("/v/clip.mp4"))
                .allMatch(r -> REFERER.equals(r.header("Referer"))));
    }

    @Test
    public void m3u8ModelEndsInOneMergedFile() throws Exception {
        assertNotNull(Aria.init(app));   // FragmentHome's Aria.download(this) does this
        // Registers home so that Aria, through Home$$DownloadListenerProxy, delivers completion
        // and failure to it; unRegister in finally detaches it even when an assertion fails.
        Aria.download(home).register();
        try {
            DownloadModel model = new DownloadModel();
            model.setHttpHeaders(Map.of("Referer", REFERER));
            model.getDownloadList().add(item(server.httpUrl("/hls/vod.m3u8")));

            new HomePresenter(home).downloadM3u8(model, home);
            // Also stops on failure, so a failed download reaches the assertion below instead of
            // waiting out the loop.
            await(() -> home.ariaComplete != null || home.ariaFail != null);

            assertNotNull("Aria's completion callback", home.ariaComplete);
            // The segment count Aria records must equal the playlist's three segments.
            assertEquals(TS.length, home.ariaComplete.getEntity().getM3U8Entity().getPeerNum());
            File file = new File(home.ariaComplete.getFilePath());
            // The merged file sits one folder below the download folder, so its grandparent is
            // compared.
            assertEquals(new File(FileUtils.getDownloadPath()), file.getParentFile().getParentFile());
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] ts : TS) all.write(ts);
            // Concatenating TS in index order gives the expected file: 70,000 + 80,000 + 60,000 =
            // 210,000 bytes.
            assertArrayEquals("segments merged in order", all.toByteArray(), Files.readAllBytes(file.toPath()));
            assertTrue(server.requests.stream().filter(r -> r.path.endsWith(".ts"))
                    .allMatch(r -> REFERER.equals(r.header("Referer"))));
        } finally {
            Aria.download(home).unRegister();
        }
    }
}
