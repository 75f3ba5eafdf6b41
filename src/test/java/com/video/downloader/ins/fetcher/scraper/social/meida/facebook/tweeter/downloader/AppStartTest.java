/*
 * Checks under Robolectric what the application's start leaves behind: a database session that
 * stores and reloads an Account, an AdManager holding its ad slot configs and loaders, and a
 * Firebase Remote Config answering with its defaults. A second test drives the ad slots and checks
 * that no-fill answers add nothing to a container and nothing to the ad cache. A third gives the
 * remote config fetch handler server values and checks that they reach LinkUtils, AppConfig's
 * shared preferences and AdManager.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import app.ads.AdManager;
import app.ads.InterstitialLoader;
import app.prefs.AppConfig;
import app.util.LinkUtils;
import cache.CacheManager;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** J01 (start), J50 (ad slots), J51 (remote config). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Robolectric makes a new MyApp for each test in one process: drop what the last one left. */
    @After
    public void forgetStatics() {
        AppConfig.instance = null;
        AppConfig.sharedPreferences = null;
        // The host and image lists are filled from fetched values in
        // fetchedRemoteConfigUpdatesHostsIconsAndPrefs, so without this reset a later test could
        // start with that test's example.org and videos.test lists.
        LinkUtils.supportedHosts = null;
        LinkUtils.sampleImageUrls = null;
    }

    @Test
    public void startRunsToTheEnd() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The application Robolectric built is the one MyApp.getInstance hands out, so the start
        // code ran on this object.
        assertSame(app, MyApp.getInstance());

        Account account = new Account();
        account.setId("17");
        account.setName("someone");
        // The row is read back at index 0, so this relies on the account table holding only this
        // row after start.
        app.getDaoSession().accountDao.insertOrReplace(account);
        assertEquals("someone", app.getDaoSession().accountDao.loadAll().get(0).getName());

        AdManager ads = AdManager.getInstance();
        // Only containsAll is checked, so other slot names may exist.
        assertTrue(ads.configs.keySet().containsAll(Arrays.asList("all", "download_count", "preview_inter",
                "native_slide", "preview_native", "native_downloads", "native_stories")));
        // These two ids in "all" are what adsAnswerNoFillAndShowNothing expects the loader to walk
        // through.
        assertEquals(2, ads.configs.get("all").list.size());
        assertNotNull(ads.openAdManager.adLoader);

        FirebaseRemoteConfig remoteConfig = app.getFirebaseRemoteConfig();
        assertEquals(3, remoteConfig.b());
        // These are the defaults before any fetch; the same b() value is checked again after
        // idling, so a failed fetch must leave it as it is.
        assertFalse(remoteConfig.getBoolean("disable_permit"));
        assertEquals("[]", remoteConfig.getString("autodetect_url"));

        // no Remote Config server here: the fetch fails and nothing is written
        shadowOf(Looper.getMainLooper()).idle();
        // autodetectlink is where a successful fetch stores autodetect_url, as the third test
        // shows.
        assertFalse(AppConfig.sharedPreferences.contains("autodetectlink"));
        assertEquals(3, remoteConfig.b());
    }

    @Test
    public void adsAnswerNoFillAndShowNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.getInstance();

        ads.load(300, "all");
        // Each id answers with no fill and the loader moves to the next one, so its index ends at
        // 2, one past the last of the two ids.
        assertEquals(2, ((InterstitialLoader) ads.loaders.get("all")).index);  // both ids tried
        ads.show(activity, "all");

        // Native slots would add their views to this container, so zero children, together with an
        // empty ad cache, show that nothing was shown or kept.
        LinearLayout container = new LinearLayout(activity);
        ads.load(200, "native_slide");
        ads.showNative("native_slide", container);
        ads.loadNative("native_stories", container);
        assertEquals(0, container.getChildCount());
        assertTrue(CacheManager.getInstance().adCache.isEmpty());
    }

    @Test
    public void fetchedRemoteConfigUpdatesHostsIconsAndPrefs() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig remoteConfig = app.getFirebaseRemoteConfig();
        // Values are strings, as a Remote Config server delivers them, including the booleans and
        // the number.
        Map<String, String> server = new HashMap<>();
        server.put("autodetect_url", "[\"example.org\",\"videos.test\"]");
        server.put("autodetect_icon", "[\"https://example.org/icon.png\"]");
        server.put("disable_permit", "true");
        server.put("applovinnativeenable", "true");
        server.put("download_ad_interval", "0");
        remoteConfig.fetchHandler.setServerValues(server);

        // Idling lets the fetch complete and the app's completion handling apply the values.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("example.org", "videos.test"), LinkUtils.supportedHosts);
        assertTrue(LinkUtils.isSupportedUrl("https://videos.test/v/1"));
        // The Instagram post is refused because its host is not one of the two fetched hosts.
        assertFalse(LinkUtils.isSupportedUrl("https://www.instagram.com/p/abc/"));
        assertEquals(Arrays.asList("https://example.org/icon.png"), LinkUtils.getSampleImageUrls());
        assertEquals("[\"example.org\",\"videos.test\"]", AppConfig.sharedPreferences.getString("autodetectlink", ""));
        assertEquals("[\"https://example.org/icon.png\"]", AppConfig.sharedPreferences.getString("autodetecticon", ""));
        assertTrue(AppConfig.sharedPreferences.getBoolean("disable_permit", false));
        // The key is stored under a different spelling: applovinnativeenable is fetched, and
        // applovinNativeEnable is written.
        assertTrue(AppConfig.sharedPreferences.getBoolean("applovinNativeEnable", false));
        assertTrue(AdManager.getInstance().enabled);
        assertEquals(3, remoteConfig.b());  // a fetched 0 would divide by zero: the default stays
    }
}
