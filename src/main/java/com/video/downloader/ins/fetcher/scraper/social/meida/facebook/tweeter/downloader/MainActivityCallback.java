package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import db.e_2;

public final class MainActivityCallback implements db.b_2.a_2 {

    public final MainActivity activity;

    /**
     * Keeps the activity so that the consent result reaches this same instance.
     */
    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e_2 error) {
        MainActivity.onConsentFormDismissed(activity, error);
    }
}
