/*
 * Shows app-open ads when the app returns to the foreground. The activity lifecycle callbacks
 * record the most recently started activity while no ad is showing. The ON_START lifecycle event,
 * delivered through the lifecycle adapter, calls onMoveToForeground, which either shows a cached
 * ad on that activity or asks AppOpenAdLoader to load one. The loader holds the cached ad, its
 * load time and the loading and showing flags, and moves through three ad unit ids on failures.
 * FullScreenAdCallback resets the flags after an ad closes and starts the next load.
 */
package scraper.ins.twiter.facebook.instagram.downloader.fetcher.media.download.adlibs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.AdActivity;

import java.util.ArrayList;
import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


    /**
     * Must be assigned before any activity start is reported, since onActivityStarted and
     * onMoveToForeground dereference it without a null check.
     */
    public AppOpenAdLoader adLoader;
    /**
     * Updated only while no ad is showing, so an activity started while an ad is on screen does
     * not become the target for later ads.
     */
    public Activity currentActivity;

    /**
     * When true, onMoveToForeground returns at once, so it neither shows nor loads an ad.
     */
    public boolean disabled = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!adLoader.isShowingAd)
            currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public interface AdShowCallback {

    }


    public static final class AppOpenAdLoader {
        /**
         * loadAd picks an entry from this list using loadFailures as the index; the constructor
         * fills it with three ids.
         */
        public final ArrayList adUnitIds = new ArrayList<>();
        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        public long loadTime = 0;
        /**
         * Index of the next ad unit to try. It is reset to 0 on success, and -1 means all three
         * units failed in one cycle.
         */
        public int loadFailures = 0;

        // A loaded ad is used for at most four hours
        public final boolean isAdAvailable() {
            // Four hours is 1000 × 60 × 60 × 4 = 14,400,000 ms. An ad loaded earlier than that
            // counts as unavailable even though the reference is still set.
            return appOpenAd != null && (new Date().getTime() - loadTime < (1000 * 60 * 60 * 4));
        }

        public final void loadAd(Context context) {

            // Skips the request while one is in flight or a fresh ad is cached, so repeated
            // foreground events do not stack requests.
            if (isLoadingAd || isAdAvailable())
                return;

            // -1 marks that every ad unit failed; the next call starts over without loading
            if (loadFailures == -1) {
                loadFailures = 0;
                return;
            }

            // Set before the asynchronous request, so calls that arrive before its callback return
            // early.
            isLoadingAd = true;
            AdRequest request = new AdRequest(new AdRequest.Builder());

            // loadFailures selects the unit: 0 on a first try, then 1 and 2 after successive
            // failures.
            AppOpenAd.load(context, (String) adUnitIds.get(loadFailures), request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(Object advertisement) {

                    AppOpenAd ad = (AppOpenAd) advertisement;
                    loadFailures = 0;

                    appOpenAd = ad;
                    isLoadingAd = false;
                    loadTime = (new Date()).getTime();
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    // Trace: failures at index 0 and 1 move on to units 1 and 2 through the
                    // recursive loadAd. The third failure reaches 3 and becomes -1, and the
                    // recursive call then only resets the index to 0 without requesting, so the
                    // next foreground event starts again from the first unit.
                    loadFailures++;

                    if (loadFailures >= 3) {
                        loadFailures = -1;
                    }

                    // Cleared before the recursive loadAd; otherwise that call would return
                    // immediately on isLoadingAd.
                    isLoadingAd = false;
                    loadAd(context);
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                }
            });
        }

        public AppOpenAdLoader() {
            // A freshly constructed list is empty here, so the three ids are added, and their
            // order is the fallback order used by loadAd.
            if (adUnitIds.isEmpty()) {
                adUnitIds.add("ca-app-pub-0000000000000000/1111111111");
                adUnitIds.add("ca-app-pub-0000000000000000/2222222222");
                adUnitIds.add("ca-app-pub-0000000000000000/3333333333");
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        // Returns early when disabled, when no activity has been recorded yet, or when the
        // recorded activity is the ad SDK's own AdActivity.
        if (disabled || currentActivity == null || currentActivity instanceof AdActivity)
            return;
        LogUtils.d("currentActivity-====== " + currentActivity.getClass().getSimpleName());
        AppOpenAdLoader loader = adLoader;
        Activity activity = currentActivity;
        DefaultAdShowCallback callback = new DefaultAdShowCallback();

        // Three outcomes: an ad already on screen is left alone, a missing or expired ad triggers
        // a load for next time, and a fresh ad is shown.
        if (loader.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!loader.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            loader.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // The callback is attached before show, so a dismissal or a show failure can reset the
            // loader and reload.
            loader.appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(loader, callback, activity));
            // Marked before show, so onActivityStarted stops updating currentActivity while the ad
            // is up.
            loader.isShowingAd = true;
            loader.appOpenAd.show(activity);
        }

    }
}
