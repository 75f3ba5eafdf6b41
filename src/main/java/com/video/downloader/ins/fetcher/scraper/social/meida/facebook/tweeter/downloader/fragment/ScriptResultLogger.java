/*
 * Logs the result of an evaluated script at debug level, prefixed with callback s==.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.webkit.ValueCallback;

import util.JsUtils;

public final class ScriptResultLogger implements ValueCallback {
    @Override
    public final void onReceiveValue(Object s) {
        // evaluateJavascript hands its result over as a String, so the cast holds for that use.
        String result = (String) s;
        com.blankj.utilcode.util.LogUtils.d(JsUtils.join("callback s==", result));
    }
}
