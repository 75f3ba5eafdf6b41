package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.event.EventNewUrl;

import app.prefs.AppConfig;
import app.util.FileUtils;
import util.JsUtils;
import ad.WebClientBase;

public final class ScrapWebViewClient extends WebClientBase {
    public final ScrapWebFragment owner;

    public ScrapWebViewClient(ScrapWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Matching is by substring, so an extension anywhere in the URL counts. Each later match
        // overwrites blobUrl, which keeps only the last one.
        if (url.contains(".mp4") || url.contains(".m3u8") || url.contains(".mov") || url.contains(".avi") || url.contains(".rmvb") || url.startsWith("blob:")) {
            com.blankj.utilcode.util.LogUtils.d("scrap url = ".concat(url));
            owner.blobUrl = url;
        }
    }

    @Override
    public final void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        owner.currentUrl = view.getUrl();
        // The injection runs 200 ms later on the owner's handler, and an empty asset skips it.
        owner.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (url.contains("instagram.com")) {
                    ScrapWebFragment fragment = owner;
                    String script = FileUtils.readAsset("detect_ins.js");
                    if (!TextUtils.isEmpty(script)) {

                        fragment.webView.evaluateJavascript(JsUtils.join("javascript:", script), new ScriptResultLogger());

                    }
                }
            }
        }, 200);
        try {
            // The cookie is stored and used for login only while no cookie is saved. After the
            // first save, the empty check fails on later pages.
            String cookie = CookieManager.getInstance().getCookie("https://www.instagram.com");
            if (cookie != null && cookie.contains("sessionid=")) {
                if (TextUtils.isEmpty(AppConfig.Companion.getInstance().getCookie())) {

                    AppConfig.Companion.getInstance().setCookie(cookie);

                    owner.loginPresenter.loginWithCookie(cookie);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // back and forward are enabled only where the page history allows
        if (this.owner.webView.canGoBack()) {
            owner.backButton.setEnabled(true);
        } else {
            owner.backButton.setEnabled(false);
        }
        if (this.owner.webView.canGoForward()) {
            owner.forwardButton.setEnabled(true);
        } else {
            owner.forwardButton.setEnabled(false);
        }

    }

    @Override
    public final void onPageStarted(WebView view, final String url, Bitmap favicon) {
        // Sends the WebView's current URL as EventNewUrl, not the url argument.
        new EventNewUrl(owner.webView.getUrl()).send();
        owner.currentUrl = owner.webView.getUrl();
        Log.i("Info", "BaseWebActivity onPageStarted");

        owner.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!url.contains("instagram.com")) {
                    ScrapWebFragment fragment = owner;
                    String script = FileUtils.readAsset("adaptation_atlasv.js");
                    if (!TextUtils.isEmpty(script)) {
                      // The %device-model% placeholder is replaced with the device model before
                      // the script runs.
                      String adaptedScript = script.replace("%device-model%", Build.MODEL);
                        fragment.webView.evaluateJavascript(adaptedScript, new ScriptResultLogger());

                    }
                }
            }
        }, 200);

    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if (uri != null) {
            String url = uri.toString();
            owner.currentUrl = url;
            if (url != null && (url.startsWith("intent://") || url.startsWith("market://"))) {
                return true;
            }
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null) {
            // Unlike the request overload, this one records the view's current URL rather than the
            // requested one.
            owner.currentUrl = owner.webView.getUrl();
            com.blankj.utilcode.util.LogUtils.d("webview should overright loading " + owner.currentUrl);
            if (url.startsWith("intent://") || url.startsWith("market://")) {
                return true;
            }
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
