/*
 * Drives the web login dialog under Robolectric by playing the page's part by hand: each test
 * shows the dialog on the login address, puts cookies into CookieManager, then calls the
 * WebViewClient's onPageFinished itself. With a session cookie, the app fetches the home page from
 * LocalServer, and the viewer JSON embedded there becomes a saved Account and exactly one
 * EventUserLogin, which the Logins subscriber collects. A page with no viewer gives a FAIL event,
 * and a missing session cookie gives no event and no request. AppConfig's cookie is blanked before
 * and after each test, and the subscriber stays registered only for the test's length.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LogoutDialog;
import app.login.WebLoginFragment;
import app.prefs.AppConfig;

import com.blankj.utilcode.util.Utils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.base.BaseWebFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.database.DBManager;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogin;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.testing.LocalServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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

/**
 * J27: the Instagram web login dialog (WebLoginFragment on the AgentWeb stand-in) with the page's
 * part played by the test: the session cookie in CookieManager, then the WebViewClient's
 * onPageFinished. LocalServer stands in for www.instagram.com's logged-in page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Given to the dialog as its argument; showLogin checks that the WebView loaded exactly this
     * address.
     */
    private static final String LOGIN_URL = "https://www.instagram.com/accounts/login/";
    /**
     * Two cookies in one header string: the tests look for the sessionid part in AppConfig, in the
     * saved row and in the Cookie header the server received, while the csrftoken alone is used to
     * show that it does not count as a login.
     */
    private static final String COOKIE = "sessionid=4242%3Aabc; csrftoken=tok";
    /**
     * Started once and closed once for the whole class, so routes added by one test stay for the
     * next and its request list keeps growing across tests.
     */
    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    public static final class Logins {
        final List<EventUserLogin> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onLogin(EventUserLogin event) {
            events.add(event);
        }
    }

    /**
     * JUnit builds a new test instance per method, so each test gets an empty list.
     */
    private final Logins logins = new Logins();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // utilcodex's UtilsFileProvider does this at start on a device; Robolectric starts no manifest
        // provider, and Blankj's first use on a worker thread (p0_2.parseAccount logs) would fail without it.
        Utils.init(RuntimeEnvironment.getApplication());
        // Starts every test with no stored cookie, so a login left by an earlier test cannot make
        // AppConfig.getCookie() non-empty.
        AppConfig.setCookie("");
        // Registered before the dialog exists so that no login event can be missed.
        EventBus.getDefault().register(logins);
        // setup() takes the activity through create, start and resume, so the dialog can be shown
        // on its fragment manager.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is process-wide, so without this the next test's events would also
        // land in this instance's list.
        EventBus.getDefault().unregister(logins);
        AppConfig.setCookie("");
    }

    /** Instagram's page as the logged-in viewer gets it (XIGSharedData's config.viewer). */
    private static String homePage(String viewer) {
        // The config JSON is turned into a quoted, escaped JSON string, because the page carries
        // it as the string value of "raw", not as a nested object.
        String raw = JSONObject.quote("{\"config\":{\"viewer\":" + viewer + "}}");
        return "<html><script>requireLazy([],function(){handleWithCustomApplyEach(ScheduledApplyEach,"
                + "{\"define\":[[\"XIGSharedData\",[],{\"raw\":" + raw + "},42]]});});});</script></html>";
    }

    /** Shows the login dialog as FragmentHome does; returns its WebView. */
    private WebView showLogin(WebLoginFragment fragment) {
        Bundle args = new Bundle();
        args.putString(BaseWebFragment.KEY_WEB_URL, LOGIN_URL);
        fragment.setArguments(args);
        // show() only commits the dialog transaction; the looper idle below runs it so
        // requireView() has a view.
        fragment.show(activity.getSupportFragmentManager(), "login");
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = fragment.requireView().findViewById(R.id.webView);
        assertEquals(LOGIN_URL, shadowOf(webView).getLastLoadedUrl());
        return webView;
    }

    private static void pageFinished(WebView webView) {
        // The shadow keeps the client the fragment installed; since no real page loads, calling it
        // directly plays the page finishing.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Finishes on the home address rather than the login one, as a page reached after signing
        // in would.
        client.onPageFinished(webView, "https://www.instagram.com/");
    }

    private void awaitLogin() throws InterruptedException {
        // Polls up to 400 times at 50 ms, about 20 seconds in all, and idles the main looper on
        // each pass so work posted back to it runs; the loop stops as soon as one event arrives.
        for (int i = 0; i < 400 && logins.events.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one event; a second would mean the login was handled twice.
        assertEquals(1, logins.events.size());
    }

    @Test
    public void sessionCookieLogsInAndSavesTheAccountThenLogoutClearsThem() throws Exception {
        // The viewer has id 4242, username tester and an HD picture URL; the assertions below find
        // each of these in the event, in AppConfig and in the saved row.
        server.text("www.instagram.com/", "text/html", homePage(
                "{\"id\":\"4242\",\"username\":\"tester\",\"profile_pic_url_hd\":\"https://scontent.cdninstagram.com/tester.jpg\"}"));
        WebLoginFragment fragment = new WebLoginFragment();
        WebView webView = showLogin(fragment);
        // Set after the dialog has loaded and before the page finishes, the order in which a real
        // login page would leave it.
        CookieManager.getInstance().setCookie("https://www.instagram.com", COOKIE);

        pageFinished(webView);
        awaitLogin();

        EventUserLogin login = logins.events.get(0);
        assertEquals(EventUserLogin.SUCCESS, login.state);
        assertEquals("tester", login.account.getUsername());
        // Checked with contains because only the presence of the session part is pinned, not the
        // whole stored string.
        assertTrue(AppConfig.getCookie().contains("sessionid=4242%3Aabc"));
        assertEquals(AppConfig.getCookie(), AppConfig.getSessionCookie());
        assertEquals("tester", AppConfig.getAccountName());
        List<Account> rows = DBManager.getDaoSession().accountDao.loadAll();
        assertEquals(1, rows.size());
        assertEquals("4242", rows.get(0).getId());
        assertEquals("https://scontent.cdninstagram.com/tester.jpg", rows.get(0).getAvator());
        assertEquals(AppConfig.getCookie(), rows.get(0).getCookies());
        // Shows that the home page was fetched with the session cookie taken from CookieManager.
        assertTrue(server.requests.stream().anyMatch(r -> r.path.equals("/")
                && String.valueOf(r.header("Cookie")).contains("sessionid=4242%3Aabc")));
        assertFalse(fragment.isAdded());

        // Logout through the dialog's confirm button must clear AppConfig, the account table and
        // the WebView cookie store alike.
        LogoutDialog logout = new LogoutDialog(activity);
        logout.show();
        logout.findViewById(R.id.confirm).performClick();

        assertEquals("", AppConfig.getCookie());
        assertEquals("", AppConfig.getAccountName());
        assertTrue(DBManager.getDaoSession().accountDao.loadAll().isEmpty());
        assertNull(CookieManager.getInstance().getCookie("https://www.instagram.com"));
    }

    @Test
    public void withoutSessionCookieNothingIsStored() {
        // Counted first because the shared server already holds earlier tests' requests.
        int requests = server.requests.size();
        WebView webView = showLogin(new WebLoginFragment());
        // Only the csrftoken, with no sessionid.
        CookieManager.getInstance().setCookie("https://www.instagram.com", "csrftoken=tok");

        pageFinished(webView);
        // Runs whatever onPageFinished posted; nothing is awaited because no event is expected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", AppConfig.getCookie());
        assertTrue(DBManager.getDaoSession().accountDao.loadAll().isEmpty());
        assertTrue(logins.events.isEmpty());
        // An unchanged count shows the home page was never fetched without a session cookie.
        assertEquals(requests, server.requests.size());
    }

    /** A page without the viewer gives no account: the login is cancelled and its cookie dropped. */
    @Test
    public void pageWithoutAccountCancelsTheLogin() throws Exception {
        // A page with no XIGSharedData script, so no viewer can be read from it.
        server.text("www.instagram.com/", "text/html", "<html>Log in to see photos</html>");
        WebLoginFragment fragment = new WebLoginFragment();
        WebView webView = showLogin(fragment);
        CookieManager.getInstance().setCookie("https://www.instagram.com", COOKIE);

        pageFinished(webView);
        awaitLogin();

        // The failure still sends an event, which is what lets awaitLogin return here.
        assertEquals(EventUserLogin.FAIL, logins.events.get(0).state);
        assertNull(logins.events.get(0).account);
        assertEquals("", AppConfig.getCookie());
        assertTrue(DBManager.getDaoSession().accountDao.loadAll().isEmpty());
        assertFalse(fragment.isAdded());
    }

    /** A failed load shows the error page over the login page; a tap reloads; a loaded page hides it. */
    @Test
    public void failedLoadShowsTheErrorPageAndATapReloads() {
        WebLoginFragment fragment = new WebLoginFragment();
        WebView webView = showLogin(fragment);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // WebResourceRequest is an interface, so an anonymous class describing a main-frame GET of
        // the login address is enough.
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(LOGIN_URL); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // A host-lookup failure, as when the name cannot be resolved.
        client.onReceivedError(webView, request, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        // The error comes first and the page then finishes; the error view must stay visible
        // through that finish.
        client.onPageFinished(webView, LOGIN_URL);

        View error = fragment.requireView().findViewById(R.id.mainframe_error_container_id);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Taken before the tap so the check is relative to reloads already made.
        int reloads = shadowOf(webView).getReloadInvocations();
        error.performClick();
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
        // A finish with no error before it hides the error view again.
        client.onPageFinished(webView, LOGIN_URL);
        assertEquals(View.GONE, error.getVisibility());
    }
}
