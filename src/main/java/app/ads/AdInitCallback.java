/*
 * When mobile ads initialisation completes, creates an OpenAdManager and stores it on the manager.
 * It then registers it for activity lifecycle callbacks and as a process lifecycle observer, and
 * gives it an app-open ad loader.
 */
package app.ads;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import scraper.ins.twiter.facebook.instagram.downloader.fetcher.media.download.adlibs.OpenAdManager;

public final class AdInitCallback implements OnInitializationCompleteListener {


    public final AdManager adManager;

    public AdInitCallback(AdManager adManager) {
        this.adManager = adManager;
    }


    @Override
    public void onInitializationComplete() {
        final OpenAdManager openAdManager = new OpenAdManager();
        adManager.openAdManager = openAdManager;
        adManager.application.registerActivityLifecycleCallbacks(openAdManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(openAdManager);
        openAdManager.adLoader = new OpenAdManager.AppOpenAdLoader();


    }
}
