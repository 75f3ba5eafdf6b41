/*
 * Hosts an in-app browser page that reads what a web page reports through a JavaScript bridge and
 * turns it into download dialogs. onCreateView takes the WebView from LoginWebLayout, wires the
 * toolbar and a draggable download button, registers on the EventBus and loads the launch URL
 * through AgentWeb. Page scripts call the inner AdaptationHolder methods on a WebView background
 * thread. Those methods update shared fields such as parseData, parseBtnType, blobUrl and
 * downloadModel, and post UI work to the handler. A tap on the download button then forwards the
 * URL as an EventParser, runs an injected script, or shows a WebParserDialog built from the stored
 * parseData.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import ad.AgentWeb;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.Account;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.DownloadModel;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.bean.WebParserData;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDetachFragment;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventDismissLoading;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventParseLocal;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventParser;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogin;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventUserLogout;

import app.dialog.DownloadSelectAdapter;
import app.dialog.DownloadSelectionDialog;
import app.dialog.FetchFailDialog;
import app.dialog.WebParserDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.login.LoginWebLayout;

import app.callback.LoginCallback;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.presenter.LoginPresenter;

import com.google.gson.Gson;

import app.prefs.AppConfig;
import app.util.FileUtils;
import app.util.LinkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment that is also the LoginCallback for its own LoginPresenter and the click listener for
 * every toolbar view. newInstance puts the launch URL into the arguments under "weburl", and
 * onCreateView reads it from there; without arguments launchUrl stays as the constructor left it.
 */
public class ScrapWebFragment extends Fragment implements View.OnClickListener, LoginCallback {
    public static final int DEFAULT_FLAG = 0;
    /**
     * WebParserDialog on screen now. Every path that shows a new one dismisses this one first, so
     * at most one parser dialog stays open.
     */
    public WebParserDialog parserDialog;
    /**
     * Bound to the looper of the thread that builds the fragment. Bridge methods run off the main
     * thread, so every view or dialog call they make is posted here.
     */
    public final Handler handler = new Handler();
    public ImageView downloadButton;
    /**
     * Drag bookkeeping for DragTouchListener: down and up hold the button's view position at press
     * and at release, while lastRaw and currentRaw hold the finger's screen position between move
     * events.
     */
    public int upX;
    public int upY;
    public int downX;
    public int downY;
    public int lastRawX;
    public int lastRawY;
    public int currentRawX;
    public int currentRawY;
    /**
     * Set true when a release lands 5 or more pixels from the press position on either axis.
     * onTouch returns it, so a drag consumes the release and the tap never reaches onClick.
     */
    public boolean moved;
    public ImageView backButton;
    public ImageView forwardButton;
    /**
     * Final and set only by the constructor; onDumpWebContent takes the media name from it.
     */
    public final String pageTitle;
    /**
     * Replacement media address used when a page reports a blob: URL. It is read by
     * receiveJsParseResult and onDumpWebContent and reset to empty by reportError, userChangePage
     * and startDetectWebsite.
     */
    public String blobUrl = "";
    public AgentWeb agentWeb;
    public WebView webView;
    /**
     * currentUrl starts equal to launchUrl in onCreateView and is what getWebUrl and getHost hand
     * back to page scripts.
     */
    public String launchUrl;
    public String currentUrl;
    public LinearLayout container;
    /**
     * Mode string set by the page through setParseBtnType. "common" makes the download button run
     * generic detection. Any other non-null value picks per-site handling. Null leaves only the
     * stored-parseData path.
     */
    public String parseBtnType;
    /**
     * Last parse result, filled by receiveJsParseResult. It is cleared by reportError,
     * userChangePage, startDetectWebsite and by a tap while parseBtnType is "common".
     */
    public WebParserData parseData;
    public boolean isFirst;
    public LoginPresenter loginPresenter;
    /**
     * Batch collected for DownloadSelectionDialog. startReceiveData replaces it, sendDataJson
     * appends items to it and sendBlobData sets its original URL. While it is null, those bridge
     * calls are ignored.
     */
    public DownloadModel downloadModel;
    public DownloadSelectionDialog selectionDialog;
    /**
     * Supplies webView and is also handed to AgentWeb as its web layout, so webView and agentWeb
     * drive the same view.
     */
    public LoginWebLayout loginWebLayout;
    /** Set by ScrapWebChromeClient while a page loads, so a finished load runs checkUrlChanged once. */
    public boolean pageLoading;

    /**
     * Leaves launchUrl empty until onCreateView reads the arguments.
     */
    public ScrapWebFragment() {
        this.pageTitle = "";
        this.launchUrl = "";
        this.isFirst = true;
    }

    /**
     * Routes toolbar taps. Home and history buttons act directly, and the download button picks
     * one of several parse paths from parseBtnType and the URL on screen.
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.home:
                // Home does not navigate the WebView; it posts an EventDetachFragment on the bus
                // for a subscriber to act on.
                new EventDetachFragment().send();
                return;
            case R.id.back:
                this.webView.goBack();
                return;
            case R.id.forward:
                this.webView.goForward();
                return;
            case R.id.refresh:
                this.webView.reload();
                return;
            case R.id.webview_download:
                // Reads the URL at tap time, so the branch follows the page on screen now rather
                // than currentUrl.
                String url = this.webView.getUrl();
                // Per-site branch, taken for any non-null mode other than "common". Facebook and
                // Dailymotion URLs are handled first, then the stored parseData.
                if (this.parseBtnType != null && !this.parseBtnType.equals("common")) {
                    if (LinkUtils.isFacebookUrl(url)) {
                        new EventParser(url, true).send();
                        return;
                    }
                    // A Dailymotion URL is parsed only when it contains both "video" and
                    // "playlist". A URL with "video" but no "playlist" shows FetchFailDialog
                    // instead.
                    if (url.contains("dailymotion.com") || url.contains("dai.ly/")) {
                        if (url.contains("video") && url.contains("playlist")) {
                            new EventParser(this.webView.getUrl(), false).send();
                        } else {
                            new FetchFailDialog(getContext(), url).show();
                        }
                        return;
                    }
                    // With no stored parseData this tap does nothing. onClick already runs on the
                    // main thread, so the dialog is shown here without posting.
                    if (this.parseData != null) {
                        try {
                            // A failed dismiss is only logged, so a stale dialog cannot stop the
                            // new one from being shown.
                            Dialog dialog = this.parserDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        this.parserDialog = new WebParserDialog(getContext(), this.parseData);
                        this.parserDialog.show();
                    }
                    return;
                }
                // Generic mode. parseData is cleared first, so a result left from an earlier page
                // cannot be shown for this one.
                if (this.parseBtnType != null && this.parseBtnType.equals("common")) {
                    this.parseData = null;
                    // For URLs that contain any of these substrings, the page's own
                    // adapterUniteCallback function is called and its return value is ignored. It
                    // only does something if the page or an injected script defines it, and any
                    // result comes back through the bridge.
                    if (url.contains("xhamster") || url.contains("xnxx") || url.contains("spankbang") || url.contains("freeindianporn") || url.contains("pornfactory") || url.contains("arabxn") || url.contains("arabbxn") || url.contains("xvideosporno") || url.contains("tenor")) {
                        this.handler.post(new Runnable() {
                            public void run() {
                                ScrapWebFragment.this.webView.evaluateJavascript("javascript:adapterUniteCallback()", new ValueCallback() {
                                    public void onReceiveValue(Object obj) {
                                    }
                                });
                            }
                        });
                        return;
                    }
                    // Any URL without "tiktok." is handed to EventParser with the flag false.
                    // TikTok pages fall through to the injected script.
                    if (!url.contains("tiktok.")) {
                        new EventParser(url, false).send();
                        return;
                    }
                    // The script takes the first video element's src, falling back to its first
                    // source child. It builds a one-item, mp4-typed result with the page URL, the
                    // referrer and the user agent, and passes the JSON to receiveJsParseResult. On
                    // a page with no video element, video.src throws and the catch calls
                    // reportError.
                    this.handler.post(new Runnable() {
                        public void run() {
                            ScrapWebFragment.this.webView.evaluateJavascript("(function getVideoInfo() {\ntry {\nvar video = document.getElementsByTagName('video')[0];\n\n  var videoUrl = video.src;\n\n  if(videoUrl == null || videoUrl == \"\" ) {\n    videoUrl = video.getElementsByTagName('source')[0].src\n  }\n\n  var videoThumbnail = video.poster;\n\n  var videoName = video.getAttribute('data-name') || video.getAttribute('title') || document.title || 'Untitled Video';\n\n  if(videoUrl != null && video != \"\") {\n  videoArray = [{\n                  'name': videoName + \"\",\n                  'duration': 0,\n                  'thumbnailUrl': videoThumbnail,\n                  'quality': \"HD\",\n                  'sourceUrl': window.location.href,\n                  'fromUrl': window.location.href,\n                  'headerReferer':document.referrer,\n                  'headerUserAgent': navigator.userAgent,\n                  'mediaUrlList': [videoUrl]\n              }];\n              var resultData = {\n                              'status': 'success',\n                              'fromType': document.domain,\n                              'parseType': 'mp4',\n                              'cookies':document.cookies,\n                              'dataList': videoArray,\n                              'fromUrl': window.location.href,\n                              'dataSource': document.domain\n                          }\n\n                          console.log(\"common parser result==: \" + JSON.stringify(resultData))\n                           ADAPTATION_HOLDER.receiveJsParseResult(JSON.stringify(resultData));\n  } else {\n  ADAPTATION_HOLDER.reportError(\"\")\n  }\n} catch(error) {\nADAPTATION_HOLDER.reportError(\"\")\n}\n\n}());",
                                    null);
                        }
                    });
                } else if (this.parseData != null) {
                    this.handler.post(new Runnable() {
                        public void run() {
                            try {
                                Dialog dialog = ScrapWebFragment.this.parserDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ScrapWebFragment.this.parserDialog = new WebParserDialog(ScrapWebFragment.this.getContext(), ScrapWebFragment.this.parseData);
                            ScrapWebFragment.this.parserDialog.show();
                        }
                    });
                }
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The WebView is not part of this layout. It comes from LoginWebLayout, and AgentWeb later
        // places it inside container.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.activity_web, null, false);
        this.loginWebLayout = new LoginWebLayout(getActivity());
        this.loginPresenter = new LoginPresenter(this);
        this.webView = this.loginWebLayout.webView;
        this.backButton = (ImageView) inflate.findViewById(R.id.back);
        this.backButton.setEnabled(false);
        this.backButton.setOnClickListener(this);
        this.forwardButton = (ImageView) inflate.findViewById(R.id.forward);
        this.forwardButton.setOnClickListener(this);
        this.forwardButton.setEnabled(false);
        ((ImageView) inflate.findViewById(R.id.refresh)).setOnClickListener(this);
        this.downloadButton = (ImageView) inflate.findViewById(R.id.webview_download);
        this.downloadButton.setOnClickListener(this);
        // The download button gets both a click listener and a drag listener. DragTouchListener's
        // return value decides whether a release still counts as a click.
        this.downloadButton.setOnTouchListener(new DragTouchListener());
        inflate.findViewById(R.id.home).setOnClickListener(this);
        // Registered here and unregistered in onDestroyView, so bus subscribers that touch webView
        // only run while the view exists.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString returns null when "weburl" is absent, which would replace the empty
            // default.
            this.launchUrl = arguments.getString("weburl");
        }
        this.currentUrl = this.launchUrl;
        this.container = (LinearLayout) inflate.findViewById(R.id.container);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Plain-HTTP media on an HTTPS page still loads (and is found); its plain-HTTP scripts do not.
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        this.webView.getSettings().setDomStorageEnabled(true);
        // Fixed mobile user agent. onDumpWebContent reads it back through getUserAgentString as
        // the download request header.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.110 Mobile Safari/537.36");
        CookieManager.getInstance().acceptCookie();
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        AppConfig.Companion.getInstance();
        // A saved cookie string, when present, is put into the cookie store for the Instagram
        // origin before the first load and flushed to storage.
        if (!TextUtils.isEmpty(AppConfig.getCookie())) {
            CookieManager cookieManager = CookieManager.getInstance();
            AppConfig.Companion.getInstance();
            cookieManager.setCookie("https://www.instagram.com", AppConfig.getCookie());
            CookieManager.getInstance().flush();
        }
        // The bridge is added before AgentWeb loads the first URL, so scripts on that page can
        // already call it. "ADAPTATION_HOLDER" is the name the injected scripts call.
        this.webView.addJavascriptInterface(new AdaptationHolder(), "ADAPTATION_HOLDER");
        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is detached, and AgentWeb.Builder needs an
        // activity.
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        AgentWeb.Builder builder = new AgentWeb.Builder(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        builder.parent = this.container;
        builder.layoutParams = layoutParams;
        builder.defaultIndicator = true;
        builder.indicatorColor = -16776961;
        // Both clients receive this fragment so they can read and set its public fields while
        // pages load.
        builder.webChromeClient = new ScrapWebChromeClient(this);
        builder.webViewClient = new ScrapWebViewClient(this);
        builder.errorLayout = R.layout.agentweb_error_page;
        builder.errorClickId = -1;
        builder.securityType = AgentWeb.SecurityType.STRICT_CHECK;
        builder.webLayout = this.loginWebLayout;
        builder.openOtherPageMode = 2;
        builder.interceptUnknownUrl = true;
        // Same guard as AgentWeb's own parent check. container was just assigned, so it is null
        // only if the layout lacks R.id.container.
        if (builder.targetType == 1 && builder.parent == null) {
            throw new NullPointerException("ViewGroup is null,Please check your parameters .");
        }
        // ready must come before go, and go loads launchUrl and returns the AgentWeb kept for
        // cache clearing and lifecycle calls.
        AgentWeb.Prepared preparedWeb = new AgentWeb.Prepared(new AgentWeb(builder));
        preparedWeb.ready();
        this.agentWeb = preparedWeb.go(this.launchUrl);
        return inflate;
    }

    /**
     * The bus is unregistered and the bridge removed before the web lifecycle is destroyed, so no
     * event or script reaches a destroyed WebView through this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        this.webView.removeJavascriptInterface("ADAPTATION_HOLDER");
        this.agentWeb.webLifeCycle.onDestroy();
    }

    /**
     * Pauses the WebView while hidden and resumes it when shown. pauseTimers and resumeTimers act
     * on every WebView in the process, not only this one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (this.agentWeb != null) {
                WebView webView = this.agentWeb.webLifeCycle.webView;
                if (webView != null) {
                    webView.onPause();
                    webView.pauseTimers();
                    return;
                }
                return;
            }
            return;
        }
        if (this.agentWeb != null) {
            WebView webView2 = this.agentWeb.webLifeCycle.webView;
            if (webView2 != null) {
                webView2.onResume();
                webView2.resumeTimers();
            }
        }
    }

    /**
     * Only way shown to pass the launch URL. onCreateView reads it back under the same "weburl"
     * key.
     */
    public static ScrapWebFragment newInstance(String url) {
        ScrapWebFragment webFragment = new ScrapWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("weburl", url);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    /**
     * Login results are re-broadcast as EventUserLogin. This fragment's own onUserLogin then
     * reloads the page on SUCCESS.
     */
    @Override
    public void onLoginSuccess(Account account) {
        new EventUserLogin(account, EventUserLogin.SUCCESS).send();
    }

    @Override
    public void onLoginCancel() {
        new EventUserLogin(null, EventUserLogin.FAIL).send();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(EventUserLogin eventUserLogin) {
        if (this.webView != null && eventUserLogin.state == EventUserLogin.SUCCESS) {
            this.webView.reload();
        }
    }

    /**
     * Clears the web cache, every stored cookie and the history, then opens the Instagram home
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogout(EventUserLogout eventUserLogout) {
        this.agentWeb.clearWebCache();
        CookieManager.getInstance().removeAllCookies(new ValueCallback() {
            public void onReceiveValue(Object obj) {
            }
        });
        CookieManager.getInstance().flush();
        this.webView.clearHistory();
        this.webView.loadUrl("https://www.instagram.com");
    }

    /**
     * Bus-triggered copy of the TikTok path. It injects the same video script, whose result or
     * error comes back through receiveJsParseResult or reportError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void parseByLocal(EventParseLocal eventParseLocal) {
        this.handler.post(new Runnable() {
            public void run() {
                ScrapWebFragment.this.webView.evaluateJavascript("(function getVideoInfo() {\ntry {\nvar video = document.getElementsByTagName('video')[0];\n\n  var videoUrl = video.src;\n\n  if(videoUrl == null || videoUrl == \"\" ) {\n    videoUrl = video.getElementsByTagName('source')[0].src\n  }\n\n  var videoThumbnail = video.poster;\n\n  var videoName = video.getAttribute('data-name') || video.getAttribute('title') || document.title || 'Untitled Video';\n\n  if(videoUrl != null && video != \"\") {\n  videoArray = [{\n                  'name': videoName + \"\",\n                  'duration': 0,\n                  'thumbnailUrl': videoThumbnail,\n                  'quality': \"HD\",\n                  'sourceUrl': window.location.href,\n                  'fromUrl': window.location.href,\n                  'headerReferer':document.referrer,\n                  'headerUserAgent': navigator.userAgent,\n                  'mediaUrlList': [videoUrl]\n              }];\n              var resultData = {\n                              'status': 'success',\n                              'fromType': document.domain,\n                              'parseType': 'mp4',\n                              'cookies':document.cookies,\n                              'dataList': videoArray,\n                              'fromUrl': window.location.href,\n                              'dataSource': document.domain\n                          }\n\n                          console.log(\"common parser result==: \" + JSON.stringify(resultData))\n                           ADAPTATION_HOLDER.receiveJsParseResult(JSON.stringify(resultData));\n  } else {\n  ADAPTATION_HOLDER.reportError(\"\")\n  }\n} catch(error) {\nADAPTATION_HOLDER.reportError(\"\")\n}\n\n}());",
                        null);
            }
        });
    }

    /**
     * Every method marked JavascriptInterface is callable from page JavaScript as
     * ADAPTATION_HOLDER. WebView calls them on a background thread, so they set fields directly
     * but post any view or dialog work to handler. Many of them only log.
     */
    public final class AdaptationHolder {

        @JavascriptInterface
        public void clickDownloadButtonEvent(String str) {
            LogUtils.d("webview data: clickDownloadButtonEvent=" + str);
        }

        @JavascriptInterface
        public void adapterUniteCallback(boolean z) {
            LogUtils.d("webview data: adapterUniteCallback=" + z);
        }

        /**
         * Adds one item to downloadModel from JSON with videoUrl and displayUrl.
         * {"videoUrl":"v","displayUrl":"d"} gives a video with URL v and thumbnail d. With only
         * displayUrl, it becomes a photo whose URL and thumbnail are both d.
         */
        @JavascriptInterface
        public void sendDataJson(String str) {
            LogUtils.d("webview data: sendDataJson=" + str);
            if (ScrapWebFragment.this.downloadModel != null) {
                DownloadData downloadData;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String displayUrl = jsonObject.optString("displayUrl");
                    String videoUrl = jsonObject.optString("videoUrl");
                    downloadData = new DownloadData();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        downloadData.setUrl(videoUrl);
                        downloadData.setIsPhoto(false);
                        downloadData.setIsVideo(true);
                        downloadData.setThumbnail(displayUrl);
                    } else {
                        downloadData.setUrl(displayUrl);
                        downloadData.setThumbnail(displayUrl);
                        downloadData.setIsPhoto(true);
                        downloadData.setIsVideo(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON leaves downloadData null, so nothing is added and the dialog
                    // is not refreshed.
                    downloadData = null;
                }
                if (downloadData != null) {
                    ScrapWebFragment.this.downloadModel.getDownloadList().add(downloadData);
                    // Once an item is added, the open selection dialog selects everything and its
                    // button text shows the new item count.
                    ScrapWebFragment.this.handler.post(new Runnable() {
                        public void run() {
                            DownloadSelectionDialog dialog = ScrapWebFragment.this.selectionDialog;
                            if (dialog != null) {
                                DownloadSelectAdapter adapter = dialog.adapter;
                                if (adapter != null) {
                                    adapter.selectAll(true);
                                }
                                dialog.downloadButton.setText(String.format(dialog.getContext().getString(R.string.download_count),
                                        Integer.valueOf(dialog.adapter.getCount())));
                            }
                        }
                    });
                }
            }
        }

        @JavascriptInterface
        public void reportAdapterRule(String str) {
            LogUtils.d("webview data: reportAdapterRule=" + str);
        }

        @JavascriptInterface
        public void warn(String str, String str2) {
            LogUtils.d("webview data: warn=" + str + "  str2==" + str2);
        }

        @JavascriptInterface
        public void currentChangeUrl(String str) {
            LogUtils.d("webview data: currentChangeUrl=" + str);
        }

        @JavascriptInterface
        public void sendEventAgent(String str) {
            LogUtils.d("webview data: sendEventAgent=" + str);
        }

        /**
         * Only the second argument is used. A null or empty value leaves the model's original URL
         * unchanged.
         */
        @JavascriptInterface
        public void sendBlobData(String str, String str2) {
            LogUtils.d("webview data: sendBlobData=" + str + " str2=" + str2);
            if (ScrapWebFragment.this.downloadModel != null && str2 != null && !TextUtils.isEmpty(str2)) {
                ScrapWebFragment.this.downloadModel.setOrg_url(str2);
            }
        }

        @JavascriptInterface
        public String getWebUrl() {
            return ScrapWebFragment.this.currentUrl;
        }

        /**
         * The failure dialog and the loading-dismiss event are posted to the main thread, while
         * parseData and blobUrl are reset at once on the bridge thread.
         */
        @JavascriptInterface
        public void reportError(String str) {
            LogUtils.d("webview data: reportError=" + str);
            if (ScrapWebFragment.this.handler != null) {
                ScrapWebFragment.this.handler.post(new Runnable() {
                    public void run() {
                        new EventDismissLoading().send();
                        new FetchFailDialog(AdaptationHolder.this.getOwner().getContext(), AdaptationHolder.this.getOwner().webView.getUrl()).show();
                    }
                });
            }
            ScrapWebFragment.this.parseData = null;
            ScrapWebFragment.this.blobUrl = "";
        }

        @JavascriptInterface
        public void showWebsiteInterstitialAd() {
            LogUtils.d("webview data: showWebsiteInterstitialAd=");
        }

        @JavascriptInterface
        public void postParseEnd() {
            LogUtils.d("webview data: postParseEnd=");
        }

        /**
         * Host part of currentUrl, not of the URL the WebView is showing now.
         */
        @JavascriptInterface
        public String getHost() {
            return Uri.parse(ScrapWebFragment.this.currentUrl).getHost();
        }

        @JavascriptInterface
        public void stopPropagation() {
            LogUtils.d("webview data: stopPropagation=");
        }

        @JavascriptInterface
        public void checkClipboard() {
            LogUtils.d("webview data: checkClipboard");
        }

        /**
         * Page navigation drops the previous result, so the download button cannot show data from
         * the page the user left.
         */
        @JavascriptInterface
        public void userChangePage(String str) {
            LogUtils.d("webview data: userChangePage=" + str);
            ScrapWebFragment.this.parseData = null;
            ScrapWebFragment.this.blobUrl = "";
        }

        @JavascriptInterface
        public void reportIframe(String str) {
            LogUtils.d("webview data: reportIframe=" + str);
        }

        @JavascriptInterface
        public void printJsConsoleLog(String str) {
            LogUtils.d("webview data: printJsConsoleLog=" + str);
        }

        /**
         * Parses the page's JSON result into parseData with Gson. Malformed JSON throws out of
         * this method before parseData changes.
         */
        @JavascriptInterface
        public void receiveJsParseResult(String str) {
            LogUtils.d("webview data: receiveJsParseResult=" + str);
            Object parsed = new Gson().fromJson(str, WebParserData.class);
            Class targetClass = WebParserData.class;
            Class castClass = targetClass;
            // primitive target types are boxed before the cast
            if (targetClass == int.class) {
                castClass = Integer.class;
            } else if (targetClass == float.class) {
                castClass = Float.class;
            } else if (targetClass == byte.class) {
                castClass = Byte.class;
            } else if (targetClass == double.class) {
                castClass = Double.class;
            } else if (targetClass == long.class) {
                castClass = Long.class;
            } else if (targetClass == char.class) {
                castClass = Character.class;
            } else if (targetClass == boolean.class) {
                castClass = Boolean.class;
            } else if (targetClass == short.class) {
                castClass = Short.class;
            } else if (targetClass == void.class) {
                castClass = Void.class;
            }
            ScrapWebFragment.this.parseData = (WebParserData) castClass.cast(parsed);
            // A "json" parseType means the result only names a local script. That asset is run
            // through loadLocalJsFile, and no dialog is shown until a later call delivers real
            // media.
            if (ScrapWebFragment.this.parseData != null && "json".equals(ScrapWebFragment.this.parseData.parseType)) {
                loadLocalJsFile(ScrapWebFragment.this.parseData.jsName);
                return;
            }
            WebParserData currentData = ScrapWebFragment.this.parseData;
            if (currentData != null) {
                List<WebParserData.MediaData> list = currentData.dataList;
                if (list != null && list.size() > 0) {
                    // If the first media URL of the first item contains "blob:" and blobUrl is
                    // set, that URL is replaced by blobUrl. For example, mediaUrlList [blob:x]
                    // becomes [blobUrl].
                    if (ScrapWebFragment.this.parseData.dataList.get(0).mediaUrlList.size() > 0
                            && ScrapWebFragment.this.parseData.dataList.get(0).mediaUrlList.get(0).contains("blob:")
                            && !TextUtils.isEmpty(ScrapWebFragment.this.blobUrl)) {
                        ScrapWebFragment.this.parseData.dataList.get(0).mediaUrlList.set(0, ScrapWebFragment.this.blobUrl);
                    }
                    // The dialog is shown only when dataList has at least one item. An empty or
                    // missing list keeps parseData but shows nothing.
                    ScrapWebFragment.this.handler.post(new Runnable() {
                        public void run() {
                            try {
                                if (AdaptationHolder.this.getOwner().parserDialog != null) {
                                    AdaptationHolder.this.getOwner().parserDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            AdaptationHolder.this.getOwner().parserDialog = new WebParserDialog(AdaptationHolder.this.getOwner().getContext(), AdaptationHolder.this.getOwner().parseData);
                            AdaptationHolder.this.getOwner().parserDialog.show();
                        }
                    });
                }
            }
        }

        /**
         * Stores the first argument as the button mode. A second argument of "nativeBtn" makes the
         * floating download button visible; other values leave its visibility as it was.
         */
        @JavascriptInterface
        public void setParseBtnType(String str, String str2, String str3) {
            ScrapWebFragment.this.parseBtnType = str;
            if ("nativeBtn".equals(str2)) {
                if (str3 != null) {
                    str3.split(" ");
                }
                ScrapWebFragment.this.handler.post(new Runnable() {
                    public void run() {
                        ScrapWebFragment.this.downloadButton.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                "websiteBtn".equals(str2);
            }
            LogUtils.d("webview data: setParseBtnType=" + str + " str2 = " + str2 + " str3=" + str3);
        }

        /**
         * Starting detection on a new site resets the previous result and blob address.
         */
        @JavascriptInterface
        public void startDetectWebsite(String str) {
            LogUtils.d("webview data: startDetectWebsite=" + str);
            ScrapWebFragment.this.parseData = null;
            ScrapWebFragment.this.blobUrl = "";
        }

        @JavascriptInterface
        public void endReceiveData() {
            LogUtils.d("webview data: endReceiveData");
        }

        /**
         * Starts a new collection batch from JSON with headUrl, userName and describe. Malformed
         * JSON leaves downloadModel null, so later sendDataJson and sendBlobData calls are
         * ignored.
         */
        @JavascriptInterface
        public void startReceiveData(String str, int i, boolean z) {
            DownloadModel model;
            try {
                JSONObject jsonObject = new JSONObject(str);
                model = new DownloadModel();
                model.setAvatar(jsonObject.optString("headUrl"));
                model.setName(jsonObject.optString("userName"));
                model.setDescription(jsonObject.optString("describe"));
            } catch (Exception e) {
                e.printStackTrace();
                model = null;
            }
            ScrapWebFragment.this.downloadModel = model;
            if (ScrapWebFragment.this.downloadModel != null) {
                ScrapWebFragment.this.downloadModel.setIsStory(z);
            }
            // The model is set before this runs, so items the page reports through sendDataJson
            // after startCollectData land in the new batch shown by the new dialog.
            ScrapWebFragment.this.handler.post(new Runnable() {
                public void run() {
                    if (ScrapWebFragment.this.selectionDialog != null) {
                        ScrapWebFragment.this.selectionDialog.dismiss();
                    }
                    ScrapWebFragment.this.selectionDialog = new DownloadSelectionDialog(ScrapWebFragment.this.getContext(), ScrapWebFragment.this.downloadModel);
                    ScrapWebFragment.this.selectionDialog.show();
                    ScrapWebFragment.this.webView.loadUrl("javascript:startCollectData()");
                }
            });
        }

        /**
         * Gives the inner runnables a reference to the enclosing fragment.
         */
        final ScrapWebFragment getOwner() {
            return ScrapWebFragment.this;
        }

        /**
         * Reads the named asset and replaces its fixed placeholder token with the WebView's
         * current URL before running it. It is skipped when the asset is empty or the WebView has
         * no URL yet. Errors are logged and swallowed.
         */
        @JavascriptInterface
        public void loadLocalJsFile(final String str) {
            LogUtils.d("webview data: loadLocalJsFile=" + str);
            // WebView methods such as getUrl and evaluateJavascript have to be called on the main
            // thread, so the work is posted.
            ScrapWebFragment.this.handler.post(new Runnable() {
                public void run() {
                    try {
                        String readAsset = FileUtils.readAsset(str);
                        if (!TextUtils.isEmpty(readAsset) && ScrapWebFragment.this.webView.getUrl() != null) {
                            if (ScrapWebFragment.this.webView.getUrl() != null) {
                                readAsset = readAsset.replace("%atlasvARG1atlasv%", ScrapWebFragment.this.webView.getUrl());
                            }
                            ScrapWebFragment.this.webView.evaluateJavascript(readAsset, new ScriptResultLogger());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Scans page HTML passed from script for video sources and shows a parser dialog for the
         * first one found. The second argument is not read.
         */
        @JavascriptInterface
        public void onDumpWebContent(final String str, String str2) {
            LogUtils.d("webview data: str=" + str);
            ScrapWebFragment.this.handler.post(new Runnable() {
                public void run() {
                    String html = str;
                    if (html != null) {
                        HashSet hashSet = new HashSet();
                        Matcher matcher = Pattern.compile("<img\\b[^<>]*?\\bsrc[\\s\\t\\r\\n]*=[\\s\\t\\r\\n]*[\"\"']?[\\s\\t\\r\\n]*(?<imgUrl>[^\\s\\t\\r\\n\"\"'<>]*)[^<>]*?/?[\\s\\t\\r\\n]*>", 2).matcher(html);
                        while (matcher.find()) {
                            Matcher matcher2 = Pattern.compile("src\\s*=\\s*\"?'?(.*?)(\"|'|>|\\s+)").matcher(matcher.group());
                            while (matcher2.find()) {
                                hashSet.add(matcher2.group(1));
                            }
                        }
                        HashSet hashSet2 = new HashSet();
                        // Flag 2 is Pattern.CASE_INSENSITIVE, so VIDEO tags match too. The inner
                        // pattern then pulls the src value: in <video class="p" src="a.mp4">,
                        // group 1 is a.mp4.
                        Matcher matcher3 = Pattern.compile("<video\\b[^<>]*?\\bsrc[\\s\\t\\r\\n]*=[\\s\\t\\r\\n]*[\"\"']?[\\s\\t\\r\\n]*(?<videoUrl>[^\\s\\t\\r\\n\"\"'<>]*)[^<>]*?/?[\\s\\t\\r\\n]*>", 2).matcher(html);
                        while (matcher3.find()) {
                            Matcher matcher4 = Pattern.compile("src\\s*=\\s*\"?'?(.*?)(\"|'|>|\\s+)").matcher(matcher3.group());
                            while (matcher4.find()) {
                                hashSet2.add(matcher4.group(1));
                            }
                        }
                        // With no video src in the HTML, blobUrl stands in when it is set. When
                        // the set already holds a blob address, blobUrl is added beside it.
                        if (hashSet2.size() <= 0 && !TextUtils.isEmpty(ScrapWebFragment.this.blobUrl)) {
                            hashSet2.add(ScrapWebFragment.this.blobUrl);
                        } else if (hashSet2.size() > 0 && hashSet2.toArray()[0].toString().startsWith("blob") && !TextUtils.isEmpty(ScrapWebFragment.this.blobUrl)) {
                            hashSet2.add(ScrapWebFragment.this.blobUrl);
                        }
                        LogUtils.d("");
                        if (hashSet2.size() > 0) {
                            String obj = hashSet2.toArray()[0].toString();
                            final WebParserData webParserData = new WebParserData();
                            webParserData.dataList = new ArrayList<>();
                            // The type is chosen from the picked URL: one containing "blob:" or
                            // "m3u8" is marked m3u8, and anything else mp4. For example, a URL
                            // ending in .m3u8 is m3u8, and one ending in .mp4 is mp4.
                            if (obj.contains("blob:") || obj.contains("m3u8")) {
                                webParserData.parseType = "m3u8";
                            } else {
                                webParserData.parseType = "mp4";
                            }
                            // Host, cookies, user agent and referer all come from the page the
                            // WebView is showing now, so the download request carries the same
                            // headers as the page.
                            webParserData.dataSource = Uri.parse(ScrapWebFragment.this.webView.getUrl()).getHost();
                            webParserData.fromUrl = ScrapWebFragment.this.webView.getUrl();
                            WebParserData.MediaData mediaData = new WebParserData.MediaData();
                            mediaData.mediaUrlList.add(obj);
                            String title = ScrapWebFragment.this.pageTitle;
                            if (title != null) {
                                mediaData.name = title.split("-")[0];
                            }
                            mediaData.quality = "HD";
                            webParserData.fromType = webParserData.dataSource;
                            String cookie = CookieManager.getInstance().getCookie(ScrapWebFragment.this.webView.getUrl());
                            mediaData.headerUserAgent = ScrapWebFragment.this.webView.getSettings().getUserAgentString();
                            mediaData.headerReferer = ScrapWebFragment.this.webView.getUrl();
                            webParserData.cookies = cookie;
                            webParserData.dataList.add(mediaData);
                            // Already on the main thread here. Posting again moves the dialog swap
                            // to a later message.
                            ScrapWebFragment.this.handler.post(new Runnable() {
                                public void run() {
                                    try {
                                        if (ScrapWebFragment.this.parserDialog != null) {
                                            ScrapWebFragment.this.parserDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ScrapWebFragment.this.parserDialog = new WebParserDialog(ScrapWebFragment.this.getContext(), webParserData);
                                    ScrapWebFragment.this.parserDialog.show();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Lets the download button be dragged across the screen while a short press still acts as a
     * click.
     */
    public final class DragTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    lastRawX = (int) motionEvent.getRawX();
                    lastRawY = (int) motionEvent.getRawY();
                    downX = (int) downloadButton.getX();
                    downY = (int) downloadButton.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    upX = (int) downloadButton.getX();
                    upY = (int) downloadButton.getY();
                    // Press at x 100 and release at 103: the difference of 3 is under 5 on both
                    // axes, so moved stays false and the tap reaches onClick. Releasing at 106
                    // sets moved.
                    if (Math.abs(downX - upX) >= 5 || Math.abs(downY - upY) >= 5) {
                        moved = true;
                    }
                    LogUtils.d("mSTARTX===" + downX + "  mStopX==" + upX + " mStartY===" + downY + "  mStopY==" + upY + "  isMove===" + moved);
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentRawX = (int) motionEvent.getRawX();
                    currentRawY = (int) motionEvent.getRawY();
                    // Moves the button by the finger's change since the last event. A raw x going
                    // from 200 to 215 shifts the button 15 pixels right, and the raw position is
                    // then kept for the next move.
                    float x = downloadButton.getX() + ((float) (currentRawX - lastRawX));
                    float y = downloadButton.getY() + ((float) (currentRawY - lastRawY));
                    downloadButton.setX(x);
                    downloadButton.setY(y);
                    downloadButton.invalidate();
                    lastRawX = currentRawX;
                    lastRawY = currentRawY;
                    break;
            }
            return moved;
        }
    }
}
