/*
 * Discards the result of an evaluated script, for callers that must pass a callback but need no
 * value.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

import android.webkit.ValueCallback;

public final class JsUrlResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object s) {
    }
}
