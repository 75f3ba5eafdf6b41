/*
 * Starts MainActivity under Robolectric from a launcher intent and walks the user's paths through
 * it: tabs, drawer items and bar buttons, links from the clipboard, a share and the address bar,
 * back handling and the one-time consent prompt. LocalServer answers for three post embed pages
 * and one video file, so supported links are parsed and downloaded end to end. await() calls
 * StartedServices.run and idles the main looper in small steps until a condition holds. Every
 * ActivityController is kept so tearDown can destroy it, and static caches in AppConfig and
 * LinkUtils are nulled after each test.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.dialog.ExitDialog;
import app.dialog.LinkDetectedDialog;
import app.dialog.LogoutDialog;
import app.dialog.RatingDialog;
import app.dialog.WebParserDialog;
import app.prefs.AppConfig;
import app.util.LinkUtils;
import browsing.BrowserFragment;
import databinding.ActivityMainBinding;
import lock.PasswordDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.billing.BillingActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.FragmentHome;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.ScrapWebFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.privatefolder.PrivateActivity;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.LocalServer;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.StartedServices;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.web.WebViewActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import com.google.android.material.navigation.NavigationView;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogin;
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
 * J01-J16: MainActivity as the launcher starts it (tabs, drawer, links from the clipboard, a share
 * and the address bar, back, consent), against LocalServer standing in for Instagram.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fragment tags of the stories and download tabs, as paired with their tab ids in the tab
     * test; assertTab compares them with Fragment.getTag().
     */
    static final String STORIES = "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.m";
    static final String DOWNLOADS = "com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.k";
    static LocalServer server;

    /** Instagram's embed page of a post with one video. */
    static String embedPage(String code) {
        // A public video owned by dana; every embed page names the same mp4 that the server
        // serves, and the clipboard test finds that owner name in the saved download.
        String media = "{\"shortcode\":\"" + code + "\",\"is_video\":true,\"video_url\":\"https://scontent.cdninstagram.com/v/clip.mp4\","
                + "\"display_url\":\"https://scontent.cdninstagram.com/v/clip.jpg\",\"owner\":{\"username\":\"dana\",\"is_private\":false}}";
        // The gql_data JSON is quoted into a string literal, since contextJSON holds it as a
        // string value.
        String context = JSONObject.quote("{\"context\":{},\"gql_data\":{\"shortcode_media\":" + media + "}}");
        return "<script>window.__data = {\"entries\":[[\"Embed\",{\"contextJSON\":" + context + "}]],\"v\":1};</script>";
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // One embed page for each shortcode the tests use, plus a 40,000-byte zero-filled file at
        // the video URL that all three pages name.
        server = LocalServer.start()
                .text("www.instagram.com/p/CLIP/embed/", "text/html", embedPage("CLIP"))
                .text("www.instagram.com/reel/SHARED/embed/", "text/html", embedPage("SHARED"))
                .text("www.instagram.com/p/LATER/embed/", "text/html", embedPage("LATER"))
                .file("scontent.cdninstagram.com/v/clip.mp4", "video/mp4", new byte[40_000]);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    Application app;
    StartedServices services;
    /**
     * Kept so tearDown can pause, stop and destroy every activity a test started, including those
     * opened from menu items.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Grants the media and storage permissions up front, so no permission request stands
        // between a link and its download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric StatFs figures for "/": 1 << 20 = 1,048,576 blocks in total, with 1 << 19 =
        // 524,288 free and as many available.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        services = new StartedServices(app);
        // Removes the flag so each test starts as a first run; the tab test checks that one start
        // sets it to true.
        SPUtils.getInstance("").remove("isshowconsent");
        UserMessagingPlatform.getConsentInformation(app).reset();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        services.stopAll();
        // A sticky event stays on the process-wide bus and would otherwise be handed to the next
        // test's subscribers when they register.
        EventBus.getDefault().removeStickyEvent(EventDownload.class);
        // The static caches are nulled so the next test's first use builds them again rather than
        // reusing this test's values.
        AppConfig.instance = null;
        AppConfig.sharedPreferences = null;
        LinkUtils.supportedHosts = null;
        LinkUtils.sampleImageUrls = null;
    }

    <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and makes the activity visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Runs work posted during start-up, such as fragment transactions, before the activity is
        // returned.
        idle();
        return controller.get();
    }

    MainActivity start() {
        return start(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void await(BooleanSupplier done) throws Exception {
        // Up to 1000 rounds, each pumping pending service work, advancing the main looper by 20 ms
        // and sleeping 20 ms of real time so background threads can move on, which is about 20
        // seconds of wall time at most.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            services.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Checked once more after the loop so that a timeout fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** The finished download saved under this link, or of this media. */
    static DownloadModel finished(String url) {
        // Matches a finished download either by its origin link or by its first media URL: the
        // clipboard cases pass the embed link and the browser case passes the mp4 URL.
        return DBManager.loadAll().stream().filter(m -> m.isDownloadFinish()
                && (url.equals(m.getOrg_url()) || url.equals(m.getDownloadList().get(0).getUrl()))).findFirst().orElse(null);
    }

    static String toast() {
        // Reads the message text from the latest toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    void clip(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    Intent next(android.app.Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The tab with this tag is the one fragment shown in the frame, under its title and bar. */
    static void assertTab(MainActivity activity, String tag, int title) {
        // Counts the visible fragments in the tab frame; exactly one may be shown, and it must
        // carry the expected tag.
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_side_bar && fragment.isVisible()) {
                shown++;
                assertEquals(tag, fragment.getTag());
            }
        }
        assertEquals(1, shown);
        assertEquals(activity.getString(title), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The browser tab, looked up by the tag "he.a", shows the browser bar and hides the
        // toolbar; every other tab does the reverse.
        boolean browser = "he.a".equals(tag);
        assertEquals(browser ? View.VISIBLE : View.INVISIBLE, activity.getBinding().browserbar.getVisibility());
        assertEquals(browser ? View.INVISIBLE : View.VISIBLE, activity.getBinding().toolbar.getVisibility());
    }

    @Test
    public void opensOnHomeEachTabShowsItsFragmentAndTitleAndConsentIsAskedOnce() {
        MainActivity activity = start();
        assertTab(activity, FragmentHome.TAG, R.string.home);
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(app);
        assertEquals(ConsentInformation.NOT_REQUIRED, consent.getConsentStatus());
        assertTrue(SPUtils.getInstance("").getBoolean("isshowconsent"));

        ActivityMainBinding binding = activity.getBinding();
        // Home and downloads are each selected twice, once again in a row for home, to show that
        // returning to a tab still leaves one fragment visible.
        int[] items = {R.id.browsertab, R.id.storiestab, R.id.downlaodtab, R.id.hometab, R.id.hometab, R.id.downlaodtab};
        String[] tags = {"he.a", STORIES, DOWNLOADS, FragmentHome.TAG, FragmentHome.TAG, DOWNLOADS};
        int[] titles = {R.string.browser, R.string.stories, R.string.download, R.string.home, R.string.home, R.string.download};
        for (int i = 0; i < items.length; i++) {
            binding.bottomNavigationView.setSelectedItemId(items[i]);
            idle();
            assertTab(activity, tags[i], titles[i]);
        }
        // Four fragments in the frame, one per tab, after nine selections: revisits reuse a tab's
        // fragment rather than adding a new one.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_side_bar).count());

        // Once per install: a later start asks no more.
        consent.reset();
        start();
        // UNKNOWN after the reset shows that the second start did not request consent again, while
        // the first start had moved the status to NOT_REQUIRED.
        assertEquals(ConsentInformation.UNKNOWN, consent.getConsentStatus());
    }

    @Test
    public void drawerItemsAndBarButtonsDoTheirJobs() {
        MainActivity activity = start();
        ActivityMainBinding binding = activity.getBinding();
        binding.openDrawer.performClick();
        for (int frame = 0; frame < 40; frame++) {   // the drawer slides in as frames are drawn (Robolectric draws none)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            binding.drawerLayout.computeScroll();
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The drawer's ad container holds no children.
        assertEquals("no fill", 0, ((ViewGroup) binding.navView.findViewById(R.id.slide_adcontainer)).getChildCount());
        Menu menu = binding.navView.getMenu();

        menu.performIdentifierAction(R.id.nav_htd, 0);
        HowToActivity howTo = start(HowToActivity.class, next(activity, HowToActivity.class));
        assertEquals("Instagram", ((TextView) howTo.findViewById(R.id.tvHowToHeadOneIns)).getText().toString());
        android.content.res.Resources res = howTo.getResources();
        for (int step = 1; step <= 9; step++) {   // each step shows its own text and a picture
            // Ids and strings are found by built names, so step 3 uses the text view tvHowTo3, the
            // string how_to_3 and the image view im_howto3.
            TextView text = howTo.findViewById(res.getIdentifier("tvHowTo" + step, "id", howTo.getPackageName()));
            assertEquals(howTo.getString(res.getIdentifier("how_to_" + step, "string", howTo.getPackageName())), text.getText().toString());
            assertTrue(((ImageView) howTo.findViewById(res.getIdentifier("im_howto" + step, "id", howTo.getPackageName()))).getDrawable() != null);
        }
        howTo.findViewById(R.id.understood).performClick();
        assertTrue(howTo.isFinishing());
        assertTrue(AppConfig.isHowToSeen());
        next(howTo, MainActivity.class);   // the first close leads to the main screen

        menu.performIdentifierAction(R.id.nav_privacy, 0);
        WebViewActivity privacy = start(WebViewActivity.class, next(activity, WebViewActivity.class));
        assertEquals("Privacy policy", ((TextView) privacy.findViewById(R.id.title)).getText().toString());
        // The privacy page loads from the app's assets.
        assertEquals("file:///android_asset/privacy.html", shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());

        menu.performIdentifierAction(R.id.nav_rateus, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);

        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps a text intent whose message ends with the store page of this
        // package.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("this app: https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        menu.performIdentifierAction(R.id.nav_contact, 0);
        // With activity checks off, Robolectric records any intent, so the first tap yields the
        // mailto intent.
        assertEquals("mailto:contact@mail.example", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(true);   // no e-mail app
        menu.performIdentifierAction(R.id.nav_contact, 0);
        assertEquals(activity.getString(R.string.email_client_not_found), toast());
        // Turned back off so later intents in this test are recorded without needing a handler.
        shadowOf(app).checkActivities(false);

        menu.performIdentifierAction(R.id.nav_logout, 0);
        // With no account logged in, logout only shows a toast.
        assertEquals(activity.getString(R.string.no_logi_account), toast());
        // J27: a login's answer saves the account and the drawer header shows it; logout resets both.
        Account account = new Account();
        account.setId("7");
        account.setUsername("dana");
        AppConfig.setCookie("sessionid=7");
        // A SUCCESS event is sent directly, with no login page, so the activity's own handler must
        // update the header and AppConfig's account name.
        new EventUserLogin(account, EventUserLogin.SUCCESS).send();
        shadowOf(Looper.getMainLooper()).idle();
        TextView headerName = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.name);
        assertEquals("dana", headerName.getText().toString());
        assertEquals("dana", AppConfig.getAccountName());
        // With an account set, logout now opens LogoutDialog instead of the toast.
        menu.performIdentifierAction(R.id.nav_logout, 0);
        ((LogoutDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_logi_account), headerName.getText().toString());
        assertTrue(DBManager.getDaoSession().accountDao.loadAll().isEmpty());
        assertEquals("", AppConfig.getCookie());

        menu.performIdentifierAction(R.id.vip_go, 0);
        // The VIP menu item and the remove-ads button both open BillingActivity.
        next(activity, BillingActivity.class);
        binding.removeAds.performClick();
        next(activity, BillingActivity.class);
        binding.toins.performClick();   // no Instagram app here: its store page
        assertEquals("market://details?id=com.instagram.android", shadowOf(activity).getNextStartedActivity().getDataString());

        // The private folder: a password is set the first time, then asked for.
        binding.privateFolder.performClick();
        PasswordDialog dialog = (PasswordDialog) ShadowDialog.getLatestDialog();
        // No password is stored yet, so the dialog opens in set mode.
        assertTrue(dialog.setMode);
        // The four key presses 0, 1, 2, 3 store the password 1234.
        for (int key : new int[] {0, 1, 2, 3}) dialog.onKey(key);
        assertEquals("1234", AppConfig.getPassword());
        binding.privateFolder.performClick();
        dialog = (PasswordDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.setMode);
        // The presses 0, 1, 2, 4 differ in the last key only and are rejected with a toast.
        for (int key : new int[] {0, 1, 2, 4}) dialog.onKey(key);
        assertEquals(activity.getString(R.string.password_not_correct), toast());
        binding.privateFolder.performClick();
        // The matching presses open the private folder.
        for (int key : new int[] {0, 1, 2, 3}) ((PasswordDialog) ShadowDialog.getLatestDialog()).onKey(key);
        next(activity, PrivateActivity.class);
    }

    @Test
    public void otherLinkIsOfferedAndOpenedInTheBrowserWhosePickIsDownloaded() throws Exception {
        clip("read https://example.org/story please");
        MainActivity activity = start();
        // The clipboard offer shows once the main looper is advanced; 200 ms of looper time is
        // enough for it here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        LinkDetectedDialog offer = (LinkDetectedDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Only the link is taken out of the surrounding words.
        assertEquals("https://example.org/story", offer.link);
        offer.findViewById(R.id.confirm).performClick();
        idle();
        assertTab(activity, "he.a", R.string.browser);
        ActivityMainBinding binding = activity.getBinding();
        assertEquals(R.id.browsertab, binding.bottomNavigationView.getSelectedItemId());
        BrowserFragment browser = (BrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("he.a");
        // The browser fragment, found by its tag, shows the page in its child ScrapWebFragment.
        ScrapWebFragment page = (ScrapWebFragment) browser.childFragment;
        assertEquals("https://example.org/story", shadowOf(page.webView).getLastLoadedUrl());

        // The page's media, picked in the parser dialog, is downloaded by the Home tab.
        ((ScrapWebFragment.AdaptationHolder) shadowOf(page.webView).getJavascriptInterface("ADAPTATION_HOLDER"))
                .receiveJsParseResult("{\"status\":\"success\",\"fromType\":\"example.org\",\"parseType\":\"mp4\",\"dataList\":[{\"name\":\"Story\","
                        + "\"duration\":0,\"thumbnailUrl\":\"\",\"quality\":\"HD\",\"sourceUrl\":\"https://example.org/story\",\"headerReferer\":\"\","
                        + "\"mediaUrlList\":[\"https://scontent.cdninstagram.com/v/clip.mp4\"]}],\"fromUrl\":\"https://example.org/story\",\"dataSource\":\"example.org\"}");
        idle();
        WebParserDialog picker = (WebParserDialog) ShadowDialog.getLatestDialog();
        // Picks the first row, then downloads it.
        picker.listView.performItemClick(null, 0, 0);
        picker.downloadButton.performClick();
        await(() -> finished("https://scontent.cdninstagram.com/v/clip.mp4") != null);
        // The saved source comes from the example.org fields of the parse result.
        assertEquals("example.org", finished("https://scontent.cdninstagram.com/v/clip.mp4").getSource());

        // Enter in the address bar, from another tab, opens the browser tab on the typed address.
        binding.bottomNavigationView.setSelectedItemId(R.id.hometab);
        idle();
        binding.etText.setText("https://example.org/typed");
        // A single key-down Enter is enough to submit the address.
        binding.etText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertTab(activity, "he.a", R.string.browser);
        // Read again because the typed address may have put a new page fragment in place of the
        // old one.
        page = (ScrapWebFragment) browser.childFragment;
        assertEquals("https://example.org/typed", shadowOf(page.webView).getLastLoadedUrl());

        // Back closes the page first, then asks whether to exit.
        activity.onBackPressed();
        idle();
        // The first back removes the page fragment.
        assertFalse(page.isAdded());
        activity.onBackPressed();
        // The second back, with no page left, brings up the exit dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void supportedLinkOnTheClipboardAndASharedOneAreParsedAndDownloaded() throws Exception {
        clip("https://www.instagram.com/p/CLIP/?igsh=2");
        MainActivity activity = start();
        // The clipboard link is turned into its embed form, with embed/ added after the shortcode
        // and the igsh query kept, which is the route the server answers.
        await(() -> finished("https://www.instagram.com/p/CLIP/embed/?igsh=2") != null);
        // The saved name comes from the owner's username in the embed page.
        assertEquals("dana", finished("https://www.instagram.com/p/CLIP/embed/?igsh=2").getName());

        // Shared to the running app (singleTask): a new intent, then onResume.
        ActivityController<?> controller = started.get(0).pause();
        // The reel link is picked out of the shared words and turned into its embed form in the
        // same way as a post link.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Watch https://www.instagram.com/reel/SHARED/?igsh=1")).resume();
        await(() -> finished("https://www.instagram.com/reel/SHARED/embed/?igsh=1") != null);
        // The activity drops the intent once handled, so a later resume does not process the share
        // again.
        assertNull("handled once", activity.getIntent());

        // Unsupported shared text is ignored once; a later resume reads the clipboard again.
        controller.pause().newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "just some words")).resume();
        idle();
        // Unsupported text is dropped the same way, leaving no intent behind.
        assertNull("handled once", activity.getIntent());
        clip("https://www.instagram.com/p/LATER/?igsh=3");
        // A plain pause and resume with no new intent reads the clipboard again.
        controller.pause().resume();
        await(() -> finished("https://www.instagram.com/p/LATER/embed/?igsh=3") != null);
    }
}
