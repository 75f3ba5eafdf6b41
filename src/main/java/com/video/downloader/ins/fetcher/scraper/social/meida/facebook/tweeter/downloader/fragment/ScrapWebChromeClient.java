/*
 * Watches page loading in the owner fragment's WebView and records the current URL on every
 * progress step. When progress reaches 100 after a step below 100, it posts a call to the page's
 * checkUrlChanged function to the owner's handler, passing the URL's host and the full URL.
 * Console messages and new-window requests are logged.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import ad.WebChromeClientBase;

public final class ScrapWebChromeClient extends WebChromeClientBase {
    public final ScrapWebFragment owner;

    public ScrapWebChromeClient(ScrapWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        owner.currentUrl = view.getUrl();
        // pageLoading makes the script run once per load. For example, steps 30, 80, 100, 100 give
        // one call, because the second 100 finds the flag already cleared.
        if (newProgress < 100) {
            owner.pageLoading = true;
        }
        if (newProgress >= 100 && owner.pageLoading) {
            owner.pageLoading = false;
            owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    WebView webView = owner.webView;
                    StringBuilder builder = new StringBuilder();
                    StringBuilder prefix = builder.append("javascript:checkUrlChanged(\"");
                    Uri uri = Uri.parse(owner.currentUrl);
                    String host = uri.getHost();
                    // Host h and URL u give javascript:checkUrlChanged("h","u"). A URL with no
                    // host inserts the text null.
                    String script = prefix.append(host).append("\",\"").append(owner.currentUrl).append("\")").toString();
                    webView.evaluateJavascript(script, new JsUrlResultCallback());
                }
            });
        }
    }


    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        com.blankj.utilcode.util.LogUtils.d("consoleMessage:" + consoleMessage.message());
        // Returning true marks the message as handled once it is logged.
        return true;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {

        com.blankj.utilcode.util.LogUtils.d("create new windown");
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

    }
}
