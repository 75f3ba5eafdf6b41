/*
 * Tests the Downloads tabs against real files and database rows. Before each test, three finished
 * downloads are written under the public Download folder and saved with different creation times:
 * an Instagram photo, a TikTok video and an Instagram story. Each test opens the tab fragment in a
 * plain activity and moves the view pager to reach a list page. It reads rows from the page's
 * adapter, or lays out its RecyclerView to click row buttons. After each test, every opened
 * activity is torn down, the native ad loader and cookie are reset, and all download rows are
 * deleted, so the next setup starts with only its own three.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.databinding.AbstractTabsBinding;
import app.databinding.NestedListBinding;
import app.prefs.AppConfig;
import app.util.FileUtils;
import app.util.RoundedCornersTransform;
import app.adapter.TabPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventAddDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUpdateDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.UserLoginRequest;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.preview.PreViewActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.privatefolder.PrivateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import ui.profile.ProfileFragment;
import video.fetch.SocialPlatform;

/** J29-J36, J39: the Downloads tabs over saved downloads, their row actions and the private folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private Application app;
    /**
     * Every activity a test opens, so teardown can pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Creation times of 3000, 2000 and 1000 give the All tab the order photo, video, story.
     */
    private DownloadModel photo;
    private DownloadModel video;
    private DownloadModel story;

    /**
     * FileProvider keeps each authority's roots in a static cache, while every test has folders of its own:
     * forget them before and after, so that this test and the others sharing the sandbox see their own.
     */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reaches the library's private static field by reflection; getDeclaredField throws if the
        // field is not there.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        // Clears while holding the map's own monitor, so a concurrent lookup does not see it half
        // cleared.
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    @Before
    public void saveDownloadsOfEachKind() throws Exception {
        // Runs before anything in this test builds a FileProvider URI.
        forgetFileProviderRoots();
        app = RuntimeEnvironment.getApplication();
        // As on a device, the public Download folder lies in external storage (FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        photo = save("https://www.instagram.com/p/photo/", 3000L, "Instagram", false, "photo.jpg");
        video = save("https://www.tiktok.com/@a/video/1", 2000L, "Tiktok", false, "clip.mp4");
        // The story flag puts this download in the Stories tab, and its .jpg name also puts it
        // under Photos.
        story = save("https://www.instagram.com/stories/someone/1/", 1000L, "Instagram", true, "story.jpg");
    }

    @After
    public void closeEverything() throws ReflectiveOperationException {
        forgetFileProviderRoots();
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // AdManager is a singleton, so a loader left under this key would outlive the test.
        AdManager.getInstance().loaders.remove("native_downloads");
        // An empty cookie restores the state in which the avatar asks for a login.
        AppConfig.setCookie("");
        // Deletes every saved row, including ones a test adds, so the next setup starts from its
        // three.
        for (DownloadModel model : DBManager.loadAll()) {
            DBManager.getDaoSession().downloadModelDao.delete(model);
        }
    }

    private DownloadModel save(String orgUrl, long created, String source, boolean isStory, String... files)
            throws IOException {
        // The files are written first and the model saved after; the returned model is what rows
        // are compared with.
        DownloadModel model = model(orgUrl, created, source, isStory, files);
        DBManager.save(model);
        return model;
    }

    /** A download of these files, saved on disk (not in the database). */
    private static DownloadModel model(String orgUrl, long created, String source, boolean isStory, String... files)
            throws IOException {
        DownloadModel model = new DownloadModel();
        model.setOrg_url(orgUrl);
        model.setCreateDate(created);
        model.setSource(source);
        model.setName("someone");
        model.setIsStory(isStory);
        for (String name : files) {
            // Each file holds its own name as UTF-8 text, a few bytes that are enough for it to
            // exist on disk.
            File file = new File(FileUtils.getDownloadPath(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(name.getBytes(StandardCharsets.UTF_8));
            }
            DownloadData item = new DownloadData();
            item.setUrl("https://cdn.test/" + name);
            item.setDownloadPath(file.getPath());
            // Only the .mp4 suffix marks an item as video: clip.mp4 is video, while photo.jpg and
            // story.jpg are not.
            item.setIsVideo(name.endsWith(".mp4"));
            model.getDownloadList().add(item);
        }
        // Total and downloaded counts both equal the file count, so every model starts finished;
        // callers lower the downloaded count to show progress.
        model.setTotalCount(files.length);
        model.setDownloadedCount(files.length);
        return model;
    }

    private static void idle() {
        // idleFor also advances the clock by 500 ms, so delayed posts such as page switches and
        // list updates run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The Downloads tab in an activity of its own (MainActivity hosts it in the app). */
    private DownloadFragment openDownloads() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // Set before setup creates the views, so they inflate with the app theme.
        controller.get().setTheme(R.style.AppTheme);
        // setup() drives the activity to resumed before the fragment is added.
        opened.add(controller.setup());
        DownloadFragment fragment = new DownloadFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static AbstractTabsBinding tabs(DownloadFragment fragment) {
        return (AbstractTabsBinding) fragment.binding;
    }

    private static DownloadListFragment page(DownloadFragment fragment, int position) {
        // Switches the pager and idles before fetching the page, so the returned list has been
        // shown and loaded.
        tabs(fragment).viewpager.setCurrentItem(position);
        idle();
        return (DownloadListFragment) ((TabPagerAdapter) tabs(fragment).viewpager.getAdapter()).getItem(position);
    }

    private static List<String> rows(DownloadListFragment list) {
        List<String> urls = new ArrayList<>();
        // Reads the adapter's backing list rather than views, so changes show here even before any
        // layout.
        for (DownloadModel model : list.adapter.downloads) {
            urls.add(model.getOrg_url());
        }
        return urls;
    }

    /** The laid-out row of a model, after the list has drawn its latest change. */
    private static View row(DownloadListFragment list, DownloadModel model) {
        RecyclerView recyclerView = ((NestedListBinding) list.binding).recyclerView;
        // Measures and lays out the list at 480x2000 px by hand, because nothing draws it in the
        // test; the tall height gives each row here a view holder.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        // Finds the position by the model's URL in adapter order, so a fresh model with the same
        // URL finds the same row.
        return recyclerView.findViewHolderForAdapterPosition(rows(list).indexOf(model.getOrg_url())).itemView;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            // Collects every TextView's text in depth-first child order; the tab titles are read
            // this way.
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String toastText() {
        // Reads the toast's message view, so the check is on the string shown.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static void confirmLatestDialog() {
        // Fails unless a dialog is showing, then taps its confirm button and idles so the move
        // completes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        idle();
    }

    @Test
    public void tabsShowEachKindAndFollowNewDownloadsAndProgress() throws IOException {
        DownloadFragment downloads = openDownloads();
        List<String> titles = new ArrayList<>();
        collectTexts(tabs(downloads).magicIndicator, titles);
        assertEquals(List.of("All", "Stories", "Photos", "Videos"), titles);

        // All lists newest first by creation time: photo at 3000, video at 2000, story at 1000.
        assertEquals(List.of(photo.getOrg_url(), video.getOrg_url(), story.getOrg_url()), rows(page(downloads, 0)));
        assertEquals(List.of(story.getOrg_url()), rows(page(downloads, 1)));
        // Photos holds both .jpg downloads, story included.
        assertEquals(List.of(photo.getOrg_url(), story.getOrg_url()), rows(page(downloads, 2)));
        DownloadListFragment videos = page(downloads, 3);
        assertEquals(List.of(video.getOrg_url()), rows(videos));
        // The row shows the model's name, set to "someone" for every download here.
        assertEquals("someone", ((TextView) row(videos, video).findViewById(R.id.name)).getText().toString());

        // A tap on a title shows its page.
        ArrayList<View> allTitle = new ArrayList<>();
        // Finds the All title by its text and taps it while page 3 is selected, so returning to 0
        // comes from the tap.
        tabs(downloads).magicIndicator.findViewsWithText(allTitle, "All", View.FIND_VIEWS_WITH_TEXT);
        allTitle.get(0).performClick();
        idle();
        assertEquals(0, tabs(downloads).viewpager.getCurrentItem());

        // A download that starts shows at the top of the tabs of its kind, and its progress follows.
        DownloadModel started = model("https://www.tiktok.com/@a/video/2", 4000L, "Tiktok", false, "new.mp4", "new2.mp4");
        // Two files created at 4000, so it sorts above every saved download; with 0 of 2
        // downloaded, its row shows 0%.
        started.setDownloadedCount(0);
        // Sent on the bus without a DBManager.save call here.
        new EventAddDownload(started).send();
        DownloadListFragment all = page(downloads, 0);
        assertEquals(started.getOrg_url(), rows(all).get(0));
        // A video download leaves the Stories list unchanged.
        assertEquals(List.of(story.getOrg_url()), rows(page(downloads, 1)));
        assertEquals("0%", ((TextView) row(all, started).findViewById(R.id.progress_text)).getText().toString());
        // A separate model with the same URL and 1 of 2 files downloaded; the update reaches the
        // row through its URL, and 1/2 shows as 50%.
        DownloadModel progressed = model(started.getOrg_url(), 4000L, "Tiktok", false, "new.mp4", "new2.mp4");
        progressed.setDownloadedCount(1);
        new EventUpdateDownload(progressed).send();
        assertEquals("50%", ((TextView) row(all, started).findViewById(R.id.progress_text)).getText().toString());
    }

    /**
     * Records the platform of the latest login request posted on the bus.
     */
    public static final class LoginRequests {
        SocialPlatform platform;

        @Subscribe
        public void onLoginRequest(UserLoginRequest request) {
            platform = request.platform;
        }
    }

    @Test
    public void rowsShareRepostPreviewProfileCopyAndDelete() {
        DownloadFragment downloads = openDownloads();
        DownloadListFragment all = page(downloads, 0);
        FragmentActivity activity = downloads.requireActivity();

        row(all, photo).findViewById(R.id.share).performClick();
        // The share button starts a chooser, so the send intent itself is read from its
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI whose authority is the app's package name.
        assertEquals("content://" + app.getPackageName(), uri.getScheme() + "://" + uri.getAuthority());

        // Repost: the source app when it is installed, else a toast saying it is missing.
        row(all, video).findViewById(R.id.repost).performClick();
        idle();
        // No TikTok app is installed in the sandbox, so no activity starts and a toast names the
        // missing app.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.text_tiktoknotinstall), toastText());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Installs a package by name only; the photo's repost then targets it explicitly.
        shadowOf(app.getPackageManager()).installPackage(instagram);
        row(all, photo).findViewById(R.id.repost).performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", send.getPackage());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // A tap on the row opens its preview.
        row(all, photo).performClick();
        // A tap anywhere on the row, away from its buttons, starts PreViewActivity.
        assertEquals(PreViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The avatar opens the author's profile: Instagram only, after a login.
        row(all, video).findViewById(R.id.avatar).performClick();
        idle();
        // A TikTok row's avatar only shows the not-supported toast.
        assertEquals(app.getString(R.string.not_support_for_tiktok), toastText());
        LoginRequests requests = new LoginRequests();
        EventBus.getDefault().register(requests);
        // try/finally keeps the recorder from staying registered if the click throws.
        try {
            row(all, photo).findViewById(R.id.avatar).performClick();
        } finally {
            EventBus.getDefault().unregister(requests);
        }
        // Without a cookie, the Instagram avatar posts a login request for Instagram instead of
        // opening a profile.
        assertEquals(SocialPlatform.INSTAGRAM, requests.platform);
        AppConfig.setCookie("sessionid=1");
        row(all, photo).findViewById(R.id.avatar).performClick();
        // Runs the pending child transaction, so the profile fragment is added before it is looked
        // up by its class-name tag.
        all.getChildFragmentManager().executePendingTransactions();
        assertTrue(all.getChildFragmentManager().findFragmentByTag(ProfileFragment.class.getName()).isAdded());

        row(all, video).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(video.getOrg_url(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        File videoFile = new File(video.getDownloadList().get(0).getDownloadPath());
        // Confirms the file exists before the delete, so its absence afterwards means something.
        assertTrue(videoFile.exists());
        row(all, video).findViewById(R.id.delete).performClick();
        idle();
        assertFalse(videoFile.exists());
        assertFalse(rows(all).contains(video.getOrg_url()));
        // Delete removes the file, the row and the database entry: three saved downloads become
        // two.
        assertEquals(2, DBManager.loadAll().size());
    }

    /** A row's thumbnail corners: a square slot takes a tall picture's centre square, with the same radius each time. */
    @Test
    public void thumbnailCornersCropTheCentreSquareWithTheSameRadiusEachTime() {
        // A 50x100 source placed in a 100x100 slot crops to 50x50, the length of its shorter side,
        // with a corner radius of 12.
        RoundedCornersTransform corners = new RoundedCornersTransform(app, 12f);
        BitmapPool pool = Glide.get(app).getBitmapPool();
        Bitmap tall = Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888);
        Bitmap cropped = corners.transform(app, BitmapResource.obtain(tall, pool), 100, 100).get();
        assertEquals(50, cropped.getWidth());
        assertEquals(50, cropped.getHeight());
        // A second transform of the same source must leave the radius at 12.
        corners.transform(app, BitmapResource.obtain(tall, pool), 100, 100);
        assertEquals(12f, corners.radius, 0f);
    }

    @Test
    public void aRowMovesToThePrivateFolderAndBack() throws IOException {
        DownloadListFragment all = page(openDownloads(), 0);
        // The private action asks for confirmation before it moves any files.
        row(all, photo).findViewById(R.id.private_action).performClick();
        confirmLatestDialog();
        // The hidden copy lands under a fixed subfolder of the app's own external Download files
        // directory.
        File hidden = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "soicalmedia/photo.jpg");
        assertTrue(hidden.exists());
        assertFalse(new File(FileUtils.getDownloadPath(), "photo.jpg").exists());
        assertFalse(rows(all).contains(photo.getOrg_url()));

        ActivityController<PrivateActivity> controller = Robolectric.buildActivity(PrivateActivity.class).setup();
        opened.add(controller);
        idle();
        // Nothing private is a story: that tab shows its empty view.
        DownloadListFragment privateStories = page(controller.get().privateFragment, 1);
        // Page 1 is Stories: with no private story, its empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, ((NestedListBinding) privateStories.binding).innerBinding.content.getVisibility());
        assertEquals(View.GONE, ((NestedListBinding) privateStories.binding).recyclerView.getVisibility());
        // Page 2 is Photos, which now holds the moved photo.
        assertEquals(List.of(photo.getOrg_url()), rows(page(controller.get().privateFragment, 2)));
        DownloadListFragment privateAll = page(controller.get().privateFragment, 0);
        assertEquals(List.of(photo.getOrg_url()), rows(privateAll));
        // A download that starts now is public: the private lists leave it out.
        new EventAddDownload(model("https://www.tiktok.com/@a/video/3", 5000L, "Tiktok", false, "late.mp4")).send();
        // A new download sent while the private folder is open is public, so it must not appear in
        // the private lists.
        assertEquals(List.of(photo.getOrg_url()), rows(privateAll));

        // The same action on a private row moves the file back to the public Download folder.
        row(privateAll, photo).findViewById(R.id.private_action).performClick();
        confirmLatestDialog();
        assertFalse(hidden.exists());
        assertTrue(new File(FileUtils.getDownloadDir(), "photo.jpg").exists());
        // Leaving the private folder empties the private All list.
        assertTrue(rows(privateAll).isEmpty());

        // Closing the private folder reloads the public lists.
        ((app.databinding.ActivityPrivateFolderBinding) controller.get().getBinding()).close.performClick();
        // Closing finishes the private activity; the public All page, still open in the other
        // activity, lists the photo again.
        idle();
        assertTrue(controller.get().isFinishing());
        assertTrue(rows(all).contains(photo.getOrg_url()));
    }
}
