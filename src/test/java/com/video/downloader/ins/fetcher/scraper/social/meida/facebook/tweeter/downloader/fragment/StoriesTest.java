/*
 * Exercises the Stories tab and the profile sheet in a Robolectric activity against a single
 * class-wide LocalServer; each test registers the routes it needs before it shows a fragment. A
 * Posted subscriber on the EventBus records every EventDownload and UserLoginRequest, so tests
 * check what the UI asked for instead of running downloads. Login state is only the cookie in
 * AppConfig. setUp and tearDown reset it to empty, and setUp also turns VIP off; logged-in tests
 * set COOKIE first. await moves the main looper's clock forward, so refresh animations end and
 * callbacks posted from the network run.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileBinding;
import app.databinding.RefreshListBinding;
import app.dialog.DownloadSelectionDialog;
import app.dialog.LogoutDialog;
import app.dialog.UpgradeAccountDialog;
import app.prefs.AppConfig;

import com.blankj.utilcode.util.Utils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.UserLoginRequest;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.LocalServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ui.profile.ProfileFragment;
import video.fetch.SocialPlatform;

/**
 * J40-J43: the Stories tab (StoriesFragment) logged in and out, and the profile sheet
 * (ProfileFragment), against LocalServer standing in for i.instagram.com and www.instagram.com.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    /**
     * The sessionid value is percent-encoded, and the tray test checks that the Cookie header
     * still carries it in this encoded form.
     */
    private static final String COOKIE = "sessionid=4242%3Aabc; csrftoken=tok";
    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts with no routes. Registering the same path again replaces the old response, which
        // the tray refresh relies on, and routes set by one test stay in place for the next.
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** What the tab and the sheet post on the bus. */
    public static final class Posted {
        /**
         * EventBus subscribers with the default thread mode run on the posting thread, which may
         * be a worker, so both lists are copy-on-write.
         */
        final List<EventDownload> downloads = new CopyOnWriteArrayList<>();
        final List<UserLoginRequest> loginRequests = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onDownload(EventDownload event) {
            downloads.add(event);
        }

        @Subscribe
        public void onLoginRequest(UserLoginRequest event) {
            loginRequests.add(event);
        }
    }

    private final Posted posted = new Posted();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // VIP off makes picking several profile items open the upgrade dialog instead of posting a
        // download.
        AppConfig.setVip(false);
        // An empty cookie means logged out; only tests that set COOKIE see the tray.
        AppConfig.setCookie("");
        EventBus.getDefault().register(posted);
        // setup takes the activity through create, start and resume, so fragments can be committed
        // into it at once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(posted);
        AppConfig.setCookie("");
    }

    /** Runs the main looper (and its clock, for the refresh animations) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms real sleep plus 100 ms of looper time, about 10 s of wall time
        // and 20 s of simulated time. Unlike the Home tab's wait, it fails the test itself on a
        // timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Counts every recorded request whose path starts with the prefix, query string included.
     */
    private static long requests(String path) {
        return server.requests.stream().filter(r -> r.path.startsWith(path)).count();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // RecyclerView creates no holders until it is measured and laid out. An exact 1080×1920
        // pass makes the first rows exist, so the lookup can return them; it returns null for
        // positions that weren't laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private StoriesFragment showStories() {
        StoriesFragment fragment = new StoriesFragment();
        // commitNow builds the view at once, so tests can read the fragment's containers and
        // binding right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * The same id serves as the tray entry id and the user's pk, which the reel request later uses
     * in reel_ids.
     */
    private static String trayUser(long id, String name) {
        return "{\"id\":" + id + ",\"latest_reel_media\":1700000000,\"user\":{\"pk\":" + id + ",\"username\":\"" + name
                + "\",\"profile_pic_url\":\"https://i.instagram.com/pic/" + name + ".jpg\",\"is_private\":false}}";
    }

    /**
     * A video item gets media_type 2 and a video_versions entry besides the picture; a picture
     * gets 1 and only the image candidate.
     */
    private static String storyItem(String id, boolean video) {
        return "{\"id\":\"" + id + "\",\"pk\":\"" + id + "\",\"taken_at\":1700000000,\"media_type\":" + (video ? 2 : 1)
                + ",\"image_versions2\":{\"candidates\":[{\"url\":\"https://i.instagram.com/media/" + id + ".jpg\"}]}"
                + (video ? ",\"video_versions\":[{\"url\":\"https://i.instagram.com/media/" + id + ".mp4\",\"width\":720,\"height\":1280}]" : "") + "}";
    }

    @Test
    public void loggedInTabListsTheTrayRefreshesOffersAUsersStoriesAndLogoutClearsIt() throws Exception {
        AppConfig.setCookie(COOKIE);
        server.text("i.instagram.com/api/v1/feed/reels_tray/", "application/json",
                "{\"tray\":[" + trayUser(11, "alice") + "," + trayUser(12, "bob") + "],\"status\":\"ok\"}");
        // A handler rather than fixed text, though it always answers with the same reel keyed "11"
        // that holds one picture and one video.
        server.handler("i.instagram.com/api/v1/feed/reels_media/", req -> LocalServer.Res.of(200, "application/json",
                ("{\"reels\":{\"11\":{\"user\":{\"pk\":\"11\",\"username\":\"alice\"},\"items\":["
                        + storyItem("501", false) + "," + storyItem("502", true) + "]}},\"status\":\"ok\"}").getBytes(StandardCharsets.UTF_8)));
        // Snapshot taken before the tab exists, so the later count covers only the requests made
        // by this test.
        long trays = requests("/api/v1/feed/reels_tray/");

        StoriesFragment fragment = showStories();
        RefreshListBinding binding = (RefreshListBinding) fragment.getBinding();
        await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);

        assertEquals("alice", fragment.adapter.users.get(0).getName());
        assertEquals("bob", fragment.adapter.users.get(1).getName());
        assertEquals(View.VISIBLE, binding.refreshLayout.getVisibility());
        assertEquals(View.GONE, fragment.loginContainer.getVisibility());
        assertEquals(View.GONE, fragment.emptyContainer.getVisibility());
        // The tray request must carry the logged-in cookie in its Cookie header.
        assertTrue(server.requests.stream().anyMatch(r -> r.path.startsWith("/api/v1/feed/reels_tray/")
                && String.valueOf(r.header("Cookie")).contains("sessionid=4242%3Aabc")));

        // Pull to refresh asks for the tray again and lists it anew.
        server.text("i.instagram.com/api/v1/feed/reels_tray/", "application/json",
                "{\"tray\":[" + trayUser(11, "alice") + "],\"status\":\"ok\"}");
        // autoRefresh is started only once the first load's refresh has returned to the None
        // state.
        await(() -> binding.refreshLayout.getState() == RefreshState.None);
        binding.refreshLayout.autoRefresh();
        await(() -> fragment.adapter.getItemCount() == 1);
        // At least two tray requests since the snapshot: the first load and the pull to refresh.
        assertTrue(requests("/api/v1/feed/reels_tray/") >= trays + 2);

        // The row's download button downloads the user's whole reel.
        row(binding.vRecyclerView, 0).itemView.findViewById(R.id.download).performClick();
        // The row's download button fetches the reel with a request and posts EventDownload once
        // the answer arrives, so the test has to wait for it.
        await(() -> posted.downloads.size() == 1);
        DownloadModel reel = posted.downloads.get(0).data;
        assertEquals(2, reel.getDownloadList().size());
        assertTrue(reel.getDownloadList().get(1).isVideo());
        assertEquals("https://i.instagram.com/media/502.mp4", reel.getDownloadList().get(1).getUrl());
        assertEquals("Instagram", reel.getSource());
        // The reel request names the tapped user's id in reel_ids.
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/api/v1/feed/reels_media/?reel_ids=11")));

        // A tap on the row offers the stories to pick from.
        row(binding.vRecyclerView, 0).itemView.performClick();
        // Tapping the row loads the reel too, then opens the picker with one cell per story item.
        await(() -> ShadowDialog.getLatestDialog() instanceof DownloadSelectionDialog);
        DownloadSelectionDialog picker = (DownloadSelectionDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, picker.adapter.getCount());
        picker.dismiss();

        // Logout goes through the dialog's confirm button, and the already-shown tab reacts
        // without being recreated: the list is emptied, the refresh layout is hidden and the login
        // prompt appears.
        LogoutDialog logout = new LogoutDialog(activity);
        logout.show();
        logout.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.GONE, binding.refreshLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.loginContainer.getVisibility());
    }

    /** Logged in, the login prompt is hidden even when Instagram sends no tray. */
    @Test
    public void loggedInTabHidesTheLoginPromptWhenNoTrayComes() throws Exception {
        AppConfig.setCookie(COOKIE);
        // A failed status with no tray still counts as logged in, so the empty view shows and the
        // login prompt stays hidden.
        server.text("i.instagram.com/api/v1/feed/reels_tray/", "application/json", "{\"message\":\"Please wait a few minutes\",\"status\":\"fail\"}");
        StoriesFragment fragment = showStories();
        await(() -> fragment.emptyContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.loginContainer.getVisibility());
    }

    @Test
    public void loggedOutTabShowsTheLoginPromptWhoseButtonAsksForALogin() {
        // Snapshot taken before the tab is shown, so the later equality proves a logged-out tab
        // never asks for the tray.
        long trays = requests("/api/v1/feed/reels_tray/");
        StoriesFragment fragment = showStories();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, ((RefreshListBinding) fragment.getBinding()).refreshLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.loginContainer.getVisibility());
        assertEquals(trays, requests("/api/v1/feed/reels_tray/"));

        fragment.loginContainer.findViewById(R.id.login).performClick();
        assertEquals(1, posted.loginRequests.size());
        // The login button posts one request for the Instagram platform on the calling thread.
        assertEquals(SocialPlatform.INSTAGRAM, posted.loginRequests.get(0).platform);
    }

    /**
     * The children fragment is pasted after display_url as it stands, so callers pass either "" or
     * text that starts with a comma.
     */
    private static String post(String id, String children) {
        return "{\"node\":{\"id\":\"" + id + "\",\"shortcode\":\"S" + id + "\",\"is_video\":false,\"display_url\":\"https://i.instagram.com/media/"
                + id + ".jpg\"" + children + "}}";
    }

    /**
     * The user fields are pasted before edge_owner_to_timeline_media, so a non-empty user string
     * has to end with a comma. Every page reports count 3 and end_cursor CUR1.
     */
    private static String profilePage(String user, boolean next, String... posts) {
        return "{\"data\":{\"user\":{" + user + "\"edge_owner_to_timeline_media\":{\"count\":3,\"page_info\":{\"has_next_page\":" + next
                + ",\"end_cursor\":\"CUR1\"},\"edges\":[" + String.join(",", posts) + "]}}},\"status\":\"ok\"}";
    }

    @Test
    public void profileShowsMediaLoadsTheNextPageAndDownloadsAPickButAsksToUpgradeForSeveral() throws Exception {
        // The first page holds two posts and says there is more. Post 1 is a sidecar whose
        // children are a video and then a picture.
        server.text("i.instagram.com/api/v1/users/web_profile_info/", "application/json", profilePage(
                "\"id\":\"77\",\"username\":\"carol\",\"biography\":\"hello\",\"profile_pic_url\":\"https://i.instagram.com/pic/carol.jpg\",", true,
                post("1", ",\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"id\":\"1a\",\"is_video\":true,\"display_url\":\"https://i.instagram.com/media/1a.jpg\","
                        + "\"video_url\":\"https://i.instagram.com/media/1a.mp4\"}},{\"node\":{\"id\":\"1b\",\"is_video\":false,\"display_url\":\"https://i.instagram.com/media/1b.jpg\"}}]}"),
                post("2", "")));
        // The next page holds post 3 and says there is no more.
        server.text("www.instagram.com/graphql/query/", "application/json", profilePage("", false, post("3", "")));

        ProfileFragment sheet = ProfileFragment.newInstance("carol", "77");
        sheet.show(activity.getSupportFragmentManager(), ProfileFragment.class.getName());
        await(() -> sheet.adapter != null);
        ProfileBinding binding = (ProfileBinding) sheet.getBinding();
        assertEquals("carol", binding.name.getText().toString());
        assertEquals("hello", binding.desc.getText().toString());
        assertEquals(2, sheet.adapter.getItemCount());
        // The first page is requested by username on the profile info route.
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/api/v1/users/web_profile_info/?username=carol")));

        // Pulling up for more works once the first load's refresh has finished its animation.
        await(() -> binding.mSmartRefreshLayout.getState() == RefreshState.None);
        // Load more only works once the first load's refresh animation has ended, so the wait
        // comes before it.
        binding.mSmartRefreshLayout.autoLoadMore();
        await(() -> sheet.adapter.getItemCount() == 3);
        // Takes everything after "variables=" (10 characters) in the first graphql request's path
        // and URL-decodes it. This only works while variables is the last query parameter.
        String query = server.requests.stream().filter(r -> r.path.startsWith("/graphql/query/")).findFirst().get().path;
        String variables = URLDecoder.decode(query.substring(query.indexOf("variables=") + 10), "UTF-8");
        // The next page is asked for by user id 77, after the cursor CUR1 that the first page
        // returned.
        assertTrue(variables, variables.contains("\"id\":\"77\"") && variables.contains("\"after\":\"CUR1\""));

        // The first tap turns on picking; two picks need VIP.
        binding.download.performClick();
        // The first tap on download only turns on picking; it posts nothing. Tapping rows 0 and 1
        // then picks two items.
        row(binding.recycleview, 0).itemView.performClick();
        row(binding.recycleview, 1).itemView.performClick();
        assertEquals(activity.getString(R.string.download_count, 2), binding.download.getText().toString());
        // With VIP off, two picks open the upgrade dialog, and nothing is posted on the bus.
        binding.download.performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade instanceof UpgradeAccountDialog);
        upgrade.dismiss();
        assertTrue(posted.downloads.isEmpty());

        // Pulled to refresh: the fresh list starts with nothing picked.
        await(() -> binding.mSmartRefreshLayout.getState() == RefreshState.None);
        // Kept to tell the refreshed list from the old one; the wait needs both a new adapter and
        // an idle layout.
        RecyclerView.Adapter<?> before = sheet.adapter;
        binding.mSmartRefreshLayout.autoRefresh();
        await(() -> sheet.adapter != before && binding.mSmartRefreshLayout.getState() == RefreshState.None);
        // A fresh list resets the button label to select_download, so no pick carries over from
        // before.
        assertEquals(activity.getString(R.string.select_download), binding.download.getText().toString());
        binding.download.performClick();
        row(binding.recycleview, 0).itemView.performClick();
        // A picked row's holder bound to another item shows that item's (empty) pick, and back.
        RecyclerView.ViewHolder holder = row(binding.recycleview, 0);
        CheckBox box = holder.itemView.findViewById(R.id.checkbox);
        // Rebinding the holder to item 1 shows that item's empty pick, and binding it back to item
        // 0 shows the check again. Picks therefore belong to items, not holders.
        sheet.adapter.onBindViewHolder(holder, 1);
        assertFalse(box.isChecked());
        sheet.adapter.onBindViewHolder(holder, 0);
        assertTrue(box.isChecked());
        assertEquals(activity.getString(R.string.download_count, 1), binding.download.getText().toString());

        // One pick downloads: the sidecar's two items, with the profile's picture.
        binding.download.performClick();
        assertEquals(1, posted.downloads.size());
        DownloadModel pick = posted.downloads.get(0).data;
        // The sidecar's two children make up the download, in their order in the page.
        assertEquals(2, pick.getDownloadList().size());
        assertEquals("https://i.instagram.com/media/1a.mp4", pick.getDownloadList().get(0).getUrl());
        // The avatar is the profile picture from the sheet's first page.
        assertEquals("https://i.instagram.com/pic/carol.jpg", pick.getAvatar());
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the sheet is no longer attached; the download dismisses it.
        assertFalse(sheet.isAdded());
    }
}
