/*
 * Forwards a consent form's dismissal to MainActivity's static onConsentFormDismissed, passing the
 * activity given at construction together with the FormError the form reports.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class MainActivityCallback implements ConsentForm.OnConsentFormDismissedListener {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        MainActivity.onConsentFormDismissed(activity, error);
    }
}
