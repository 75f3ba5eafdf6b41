/*
 * Responds to the full-screen events of an app-open ad. When the ad is dismissed or fails to show,
 * it clears the loader's ad and showing flag and asks the loader to fetch the next ad for the same
 * activity. When the ad appears, it logs and shows a short toast. The shared state lives in
 * AppOpenAdLoader, whose flags OpenAdManager reads before showing.
 */
package scraper.ins.twiter.facebook.instagram.downloader.fetcher.media.download.adlibs;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final OpenAdManager.AppOpenAdLoader loader;
    public  final OpenAdManager.AdShowCallback callback;
    public  final Activity activity;

    public FullScreenAdCallback(OpenAdManager.AppOpenAdLoader loader, DefaultAdShowCallback callback, Activity activity) {
        this.loader = loader;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
        Toast.makeText(activity, "onAdShowedFullScreenContent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing the ad before loadAd matters: loadAd returns early while isAdAvailable is true,
        // so a leftover reference would block reloading.
        loader.appOpenAd = null;
        loader.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // Throws NullPointerException if callback is null; nothing else is invoked on it.
        callback.getClass();
        loader.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        loader.appOpenAd = null;
        loader.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        callback.getClass();
        loader.loadAd(activity);
    }
}
