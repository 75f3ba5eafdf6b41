/*
 * Launches the app once inside Robolectric, as a manual run rather than a check. It grants
 * storage, reports disk room and mounted storage, and prepares a runner for started services. When
 * the share text holds an Instagram post or reel link, it also serves that post from a local
 * server. It starts MainActivity with either a launcher intent or a text/plain send intent. While
 * a local post is served, it pumps the main looper and the started services until a download
 * finishes or the loop runs out. It then prints the visible texts, any showing dialog and every
 * saved download, and renders the window to a PNG.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.LocalServer;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.StartedServices;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start command (README): Robolectric as the app's host. It starts the real MyApp and
 * MainActivity, with -Dshare=TEXT as shared text (ACTION_SEND text/plain), idles the main looper,
 * prints the visible screen and writes target/screen.png. It plays the device's part only: the
 * user grants storage, the disk has room, the system runs the started services, and an Instagram
 * post link is answered by a local page (this host has no Instagram).
 * Not part of the test suite (surefire excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the per-media and the legacy storage permissions up front, as a user would on a
        // device.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers the root path with 1 << 20 blocks, of which 1 << 19 are free and 1 << 19
        // available, so any free-space query finds room.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Created before the activity so that services it starts can be run later by
        // services.run() in the wait loop.
        StartedServices services = new StartedServices(app);
        // An empty value, the default, means a plain launcher start.
        String share = System.getProperty("share", "");
        Matcher post = Pattern.compile("instagram\\.com/(p|reel)/([\\w-]+)").matcher(share);
        // server stays null for any other text, which also skips the download wait below.
        LocalServer server = post.find() ? instagramPost(post.group(1), post.group(2)) : null;

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (!share.isEmpty()) {
            // Any non-empty share text, post link or not, replaces the launcher intent with a
            // text/plain send carrying it as EXTRA_TEXT.
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share);
        }
        intent.setClass(app, MainActivity.class);
        // setup() drives create, start and resume, so the activity has handled the intent before
        // the loop begins.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs at most 750 rounds of 20 ms looper time plus 20 ms real sleep, about 30 s of wall
        // time. Each round runs started services first, so their results can post back to the main
        // looper in the same round. The real sleep gives other threads time to progress.
        for (int i = 0; i < 750 && server != null && !downloaded(); i++) {
            services.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A last half-second idle lets delayed UI updates settle before the screen is read, with
        // or without the wait above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        BottomNavigationView tabs = activity.getBinding().bottomNavigationView;
        // Prints the title of the menu item whose id is the selected one.
        System.out.println("== MainActivity, tab: " + tabs.getMenu().findItem(tabs.getSelectedItemId()).getTitle());
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // Only the latest dialog is looked at, and it is printed only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        // Each saved download prints its original URL and its first file's path, then "(finished)"
        // or a downloaded/total count such as "(1/2)".
        for (DownloadModel model : DBManager.loadAll()) {
            System.out.println("== download: " + model.getOrg_url() + " -> " + model.getDownloadList().get(0).getDownloadPath()
                    + (model.isDownloadFinish() ? " (finished)" : " (" + model.getDownloadedCount() + "/" + model.getTotalCount() + ")"));
        }
        // Draws the decor view into an ARGB bitmap of its laid-out size; NATIVE graphics mode is
        // what makes the draw produce real pixels.
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screen.png (" + screen.getWidth() + "x" + screen.getHeight() + ")");
        // The local server exists only when a post link matched.
        if (server != null) {
            server.close();
        }
    }

    private static boolean downloaded() {
        // True once any saved download is finished; it reads the whole table on each call of the
        // wait loop.
        return DBManager.loadAll().stream().anyMatch(DownloadModel::isDownloadFinish);
    }

    /** The texts of the views shown on the screen, in layout order. */
    private static void print(View view) {
        // Skips a view that is not shown or has no visible area, together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty TextView falls back to its hint, so empty input boxes still print
            // something.
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                // The text is trimmed and each following line is indented by two spaces to line up
                // under the first.
                System.out.println("  " + text.toString().trim().replace("\n", "\n  "));
            }
        } else if (view instanceof ViewGroup) {
            // Recursing in child order gives the printout in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Instagram's embed page of the post, as the app fetches it, with one small video of it. */
    private static LocalServer instagramPost(String kind, String code) throws Exception {
        // The media URL is built from the code, so "Ab-1" gives ".../v/Ab-1.mp4"; the display
        // image is the same URL ending in .jpg.
        String media = "https://scontent.cdninstagram.com/v/" + code + ".mp4";
        String json = "{\"shortcode\":\"" + code + "\",\"is_video\":true,\"video_url\":\"" + media + "\","
                + "\"display_url\":\"" + media.replace(".mp4", ".jpg") + "\",\"owner\":{\"username\":\"demo\",\"is_private\":false},"
                + "\"edge_media_to_caption\":{\"edges\":[{\"node\":{\"text\":\"a post served by the local host\"}}]}}";
        // The data object is wrapped and then quoted as one JSON string, because the page carries
        // contextJSON as a string value inside the script's object literal.
        String context = JSONObject.quote("{\"context\":{},\"gql_data\":{\"shortcode_media\":" + json + "}}");
        // Serves two routes: the embed page for the matched kind and code, and 200,000 zero bytes
        // at the media path, so the download has real bytes to fetch.
        return LocalServer.start()
                .text("www.instagram.com/" + kind + "/" + code + "/embed/", "text/html",
                        "<script>window.__data = {\"entries\":[[\"Embed\",{\"contextJSON\":" + context + "}]],\"v\":1};</script>")
                .file("scontent.cdninstagram.com/v/" + code + ".mp4", "video/mp4", new byte[200_000]);
    }
}
