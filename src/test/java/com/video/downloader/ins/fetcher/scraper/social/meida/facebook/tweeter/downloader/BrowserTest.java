/*
 * Drives the Browser tab and its in-app page under Robolectric, playing the page's part by calling
 * the WebView's client callbacks and the ADAPTATION_HOLDER bridge directly. Results are read from
 * the ShadowWebView (loaded URLs, evaluated scripts, history calls), from the dialogs that open
 * and from EventBus. Each test adds a fresh BrowserFragment to a bare FragmentActivity through
 * open, which hands back the ScrapWebFragment child that the tab creates. An Events subscriber,
 * registered in setUp, gathers the posted events so that assertions can read the newest one of a
 * type. tearDown undoes the registration and the sticky event so that no test sees another's
 * posts.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DownloadSelectionDialog;
import app.dialog.WebParserDialog;
import app.prefs.AppConfig;
import app.util.FileUtils;

import browsing.BrowserFragment;

import com.blankj.utilcode.util.Utils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDownload;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventNewUrl;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventParseLocal;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventParser;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment.ScrapWebFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import org.robolectric.shadows.ShadowWebView;

/**
 * J44-J47: the Browser tab (BrowserFragment with its platform list) and the in-app browser
 * (ScrapWebFragment), the page's part played by the test: the WebViewClient and WebChromeClient
 * callbacks, and the ADAPTATION_HOLDER calls the injected scripts make.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    public static final class Events {
        /**
         * A CopyOnWriteArrayList lets a post arriving from another thread be added while a test
         * walks the list.
         */
        final List<Object> posted = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onNewUrl(EventNewUrl event) {
            posted.add(event);
        }

        @Subscribe
        public void onDownload(EventDownload event) {
            posted.add(event);
        }

        @Subscribe
        public void onParser(EventParser event) {
            posted.add(event);
        }

        <T> T last(Class<T> type) {
            // Scans from the end so the newest match wins: after two EventDownload posts it
            // returns the second.
            for (int i = posted.size() - 1; i >= 0; i--) {
                if (type.isInstance(posted.get(i))) {
                    return type.cast(posted.get(i));
                }
            }
            // Throwing here instead of returning null makes a missing post fail with the event
            // type's name.
            throw new AssertionError("no " + type.getSimpleName() + " posted");
        }
    }

    private final Events events = new Events();
    private ActivityController<FragmentActivity> controller;
    private BrowserFragment browser;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Both cookie stores are emptied so a page never starts with cookies left by the previous
        // test.
        AppConfig.setCookie("");
        CookieManager.getInstance().removeAllCookies(null);
        // Registration comes before the activity is built, so events posted during its setup are
        // caught too.
        EventBus.getDefault().register(events);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        // The activity goes through pause, stop and destroy before the subscriber leaves, so
        // events posted while the fragments close are still collected.
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(events);
        // The sticky EventDownload from a parser dialog outlives unregister, so it is removed here
        // to keep it from the next test.
        EventBus.getDefault().removeStickyEvent(EventDownload.class);
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock; steps that wait
        // on a delay use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds the Browser tab and, as MainActivity does right after the commit, hands it a URL. */
    private ScrapWebFragment open(String url) {
        browser = new BrowserFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, browser, "he.a").commit();
        // With a null url, only the tab is added.
        if (url != null) {
            browser.loadUrl(url);
        }
        idle();
        // childFragment is read only after idling, once the commit and loadUrl have run; the cast
        // assumes the tab then holds a page.
        return (ScrapWebFragment) browser.childFragment;
    }

    private static ScrapWebFragment.AdaptationHolder bridge(ScrapWebFragment page) {
        // Injected scripts call the app through this object, so the tests call its methods
        // directly to act as the page's script.
        return (ScrapWebFragment.AdaptationHolder) shadowOf(page.webView).getJavascriptInterface("ADAPTATION_HOLDER");
    }

    @Test
    public void typedUrlAndPlatformRowOpenTheBrowserAndHomeLeadsBackToTheList() {
        ScrapWebFragment typed = open("https://example.org/typed");
        assertEquals("https://example.org/typed", shadowOf(typed.webView).getLastLoadedUrl());
        // An HTTPS page loads its plain-HTTP media but not its plain-HTTP scripts.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, typed.webView.getSettings().getMixedContentMode());

        // The page's home button: the page goes, the platform list shows.
        typed.requireView().findViewById(R.id.home).performClick();
        idle();
        // The home button removes the page fragment from the tab, which brings back the platform
        // list.
        assertFalse(typed.isAdded());
        RecyclerView list = browser.requireView().findViewById(R.id.platform_list);
        // A detached RecyclerView creates no row views until it is measured and laid out; at 1080
        // by 1920 the sixth row, at index 5, gets a view for getChildAt to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(7, list.getAdapter().getItemCount());
        View vimeoRow = list.getChildAt(5);
        assertEquals("Vimeo", ((TextView) vimeoRow.findViewById(R.id.name)).getText().toString());

        // A row opens its site; the URL bar follows the page (EventNewUrl) as it starts.
        vimeoRow.performClick();
        idle();
        ScrapWebFragment page = (ScrapWebFragment) browser.childFragment;
        assertTrue(page.isAdded());
        assertEquals("https://vimeo.com", shadowOf(page.webView).getLastLoadedUrl());
        // The callback is called by hand as a loading WebView would call it, and the fragment
        // answers by posting the started URL.
        shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView, "https://vimeo.com", null);
        assertEquals("https://vimeo.com", events.last(EventNewUrl.class).newUrl);

        // Another tab: the page's WebView pauses.
        controller.get().getSupportFragmentManager().beginTransaction().hide(browser).commitNow();
        // Hiding the tab pauses its child's WebView; the tab is shown again before the next step
        // so the page is active again.
        assertTrue(shadowOf(page.webView).wasOnPauseCalled());
        controller.get().getSupportFragmentManager().beginTransaction().show(browser).commitNow();

        // A typed URL while a page shows replaces it.
        browser.loadUrl("https://example.org/second");
        idle();
        // The old page is removed, and the new child is the one that loaded the second URL.
        assertFalse(page.isAdded());
        assertEquals("https://example.org/second",
                shadowOf(((ScrapWebFragment) browser.childFragment).webView).getLastLoadedUrl());
    }

    /** A page's prompts and requests to leave: each dialog asks its own question and answers its own caller. */
    @Test
    public void eachPromptAndLeaveRequestOfAPageGetsItsOwnDialog() {
        ScrapWebFragment page = open("https://example.org/form");
        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        List<String> answers = new ArrayList<>();
        // Two prompts in turn, each with its own JsPromptResult whose callback records the
        // confirmed string; the dialog text is left as it is, so the positive button confirms the
        // default, giving Ann then Oslo.
        for (String[] prompt : new String[][] {{"Your name?", "Ann"}, {"Your city?", "Oslo"}}) {
            chrome.onJsPrompt(page.webView, "https://example.org/form", prompt[0], prompt[1],
                    new JsPromptResult(result -> answers.add(((JsPromptResult) result).getStringResult())));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The latest dialog must carry this prompt's own message, so the second prompt's
            // dialog is a new one and not the first one reused.
            assertEquals(prompt[0], ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertEquals(List.of("Ann", "Oslo"), answers);

        List<String> leaves = new ArrayList<>();
        for (String url : new String[] {"intent://first", "intent://second"}) {
            page.agentWeb.uiController.h(page.webView, url, leave -> leaves.add(url + " " + leave));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
        }
        assertEquals(List.of("intent://first false", "intent://second false"), leaves);
    }

    @Test
    public void sniffedVideoAndTheFloatingButtonLeadToTheParserDialogWhosePickIsDownloaded() {
        String pageUrl = "https://tenor.com/view/cat-1";
        ScrapWebFragment page = open(pageUrl);
        WebView webView = page.webView;
        ShadowWebView web = shadowOf(webView);
        WebViewClient client = web.getWebViewClient();

        // Page start: 200 ms later the adaptation script goes in, with the device's model.
        client.onPageStarted(webView, pageUrl, null);
        // Moving the clock by 200 ms runs the delayed injection; the expected text is the asset
        // with %device-model% replaced by Build.MODEL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(FileUtils.readAsset("adaptation_atlasv.js").replace("%device-model%", Build.MODEL),
                web.getLastEvaluatedJavascript());
        // The page loads a .mp4 resource, and this URL later takes the place of the script's blob:
        // URL.
        client.onLoadResource(webView, "https://media.tenor.com/cat.mp4");
        web.getWebChromeClient().onProgressChanged(webView, 40);
        // At progress 100 the page runs checkUrlChanged with the site's host and the page URL.
        web.getWebChromeClient().onProgressChanged(webView, 100);
        idle();
        assertEquals("javascript:checkUrlChanged(\"tenor.com\",\"" + pageUrl + "\")", web.getLastEvaluatedJavascript());

        // The script saw a <video>: the button shows; a tap asks the script for the media, which
        // answers with the player's blob: URL, replaced by the sniffed .mp4.
        bridge(page).setParseBtnType("common", "nativeBtn", "tenor.com");
        idle();
        View button = page.requireView().findViewById(R.id.webview_download);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        idle();
        // The tap hands the work to the script; its answer comes back through receiveJsParseResult
        // below.
        assertEquals("javascript:adapterUniteCallback()", web.getLastEvaluatedJavascript());
        // Besides the media URL, the answer gives the model its fields: fromType tenor.com becomes
        // the source and parseType mp4 the media type.
        bridge(page).receiveJsParseResult("{\"status\":\"success\",\"fromType\":\"tenor.com\",\"parseType\":\"mp4\","
                + "\"dataList\":[{\"name\":\"Cat\",\"duration\":0,\"thumbnailUrl\":\"https://media.tenor.com/cat.jpg\","
                + "\"quality\":\"HD\",\"sourceUrl\":\"" + pageUrl + "\",\"headerReferer\":\"" + pageUrl + "\","
                + "\"mediaUrlList\":[\"blob:https://tenor.com/1f2e\"]}],\"fromUrl\":\"" + pageUrl + "\",\"dataSource\":\"tenor.com\"}");
        idle();

        WebParserDialog dialog = (WebParserDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A single entry is listed: the item click picks row 0, and the download button then posts
        // the pick both as a plain and as a sticky EventDownload.
        assertEquals(1, dialog.adapter.getCount());
        dialog.listView.performItemClick(null, 0, 0);
        dialog.downloadButton.performClick();
        DownloadModel model = events.last(EventDownload.class).data;
        assertEquals(model, EventBus.getDefault().getStickyEvent(EventDownload.class).data);
        assertEquals("tenor.com", model.getSource());
        assertEquals("mp4", model.getDownloadMediaType());
        DownloadData item = model.getDownloadList().get(0);
        // The item carries the sniffed .mp4 URL, not the blob: URL from the answer.
        assertEquals("https://media.tenor.com/cat.mp4", item.getUrl());
        assertTrue(item.isVideo());
    }

    @Test
    public void instagramBridgeFillsTheSelectionDialogWhoseDownloadPostsBothItems() {
        String pageUrl = "https://www.instagram.com/p/abc/";
        ScrapWebFragment page = open(pageUrl);
        ShadowWebView web = shadowOf(page.webView);
        // Instagram's detect_ins.js is sent when the page finishes, not when it starts, and it is
        // sent with a javascript: prefix.
        web.getWebViewClient().onPageFinished(page.webView, pageUrl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("javascript:" + FileUtils.readAsset("detect_ins.js"), web.getLastEvaluatedJavascript());

        // detect_ins.js found a post: the dialog opens and asks the page for the items.
        bridge(page).startReceiveData("{\"headUrl\":\"https://cdn.test/me.jpg\",\"userName\":\"someone\",\"describe\":\"A day out\"}", 2, false);
        idle();
        // The dialog's request goes through loadUrl and not through script evaluation, so it shows
        // up as the last loaded URL.
        assertEquals("javascript:startCollectData()", web.getLastLoadedUrl());
        DownloadSelectionDialog dialog = (DownloadSelectionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        bridge(page).sendDataJson("{\"displayUrl\":\"https://cdn.test/1.jpg\",\"videoUrl\":\"https://cdn.test/1.mp4\"}");
        // The second item's videoUrl is empty, and the button label counts both items.
        bridge(page).sendDataJson("{\"displayUrl\":\"https://cdn.test/2.jpg\",\"videoUrl\":\"\"}");
        idle();
        assertEquals("Download (2)", dialog.downloadButton.getText().toString());

        dialog.downloadButton.performClick();
        DownloadModel model = events.last(EventDownload.class).data;
        // The name comes from the userName in the header that startReceiveData received.
        assertEquals("someone", model.getName());
        assertEquals("Instagram", model.getSource());
        assertEquals(2, model.getDownloadList().size());
        assertEquals("https://cdn.test/1.mp4", model.getDownloadList().get(0).getUrl());
        assertTrue(model.getDownloadList().get(0).isVideo());
        assertEquals("https://cdn.test/2.jpg", model.getDownloadList().get(1).getUrl());
        // The item with a videoUrl downloads that video; the item with an empty one falls back to
        // its displayUrl as a photo.
        assertTrue(model.getDownloadList().get(1).isPhoto());
    }

    @Test
    public void buttonHandsCommonPagesToYtDlpWhoseFailureRunsTheLocalParseAndTheBarNavigates() {
        String pageUrl = "https://example.org/watch";
        ScrapWebFragment page = open(pageUrl);
        ShadowWebView web = shadowOf(page.webView);

        // On example.org, a tap on the button posts EventParser with the page URL and showToast
        // false.
        bridge(page).setParseBtnType("common", "nativeBtn", "example.org");
        idle();
        page.requireView().findViewById(R.id.webview_download).performClick();
        EventParser parser = events.last(EventParser.class);
        assertEquals(pageUrl, parser.url);
        assertFalse(parser.showToast);

        // yt-dlp failed (FragmentHome posts EventParseLocal): the page's first <video> is read.
        new EventParseLocal().send();
        idle();
        // After EventParseLocal, the page evaluates the getVideoInfo script to read the page's
        // first video.
        assertTrue(web.getLastEvaluatedJavascript().startsWith("(function getVideoInfo() {"));

        // The bar: back and forward follow the history after each load, and act on the WebView.
        web.pushEntryToHistory("https://example.org/a");
        web.pushEntryToHistory("https://example.org/b");
        // Each finished load sets the back and forward buttons from the WebView's history: at b,
        // back is on and forward is off; after going back to a, forward is on.
        web.getWebViewClient().onPageFinished(page.webView, "https://example.org/b");
        assertTrue(page.backButton.isEnabled());
        assertFalse(page.forwardButton.isEnabled());
        page.backButton.performClick();
        web.getWebViewClient().onPageFinished(page.webView, "https://example.org/a");
        assertTrue(page.forwardButton.isEnabled());
        page.forwardButton.performClick();
        page.requireView().findViewById(R.id.refresh).performClick();
        // Each button acted on the WebView exactly once: back, forward and refresh, which triggers
        // a reload.
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        assertEquals(1, web.getReloadInvocations());
    }
}
