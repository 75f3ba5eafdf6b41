/*
 * Process-wide hub for loading and showing ads: configs holds slots by key, and loaders holds the
 * loader last started for each key. A numeric code picks the loader kind: 300 interstitial, 400
 * rewarded, 200 native. Loaded ads are not kept here but in CacheManager's adCache under the slot
 * type, which show and the loaders share.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import cache.CacheManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

import scraper.ins.twiter.facebook.instagram.downloader.fetcher.media.download.adlibs.OpenAdManager;

public final class AdManager {
    public static AdManager instance;
    public final HashMap<String, AdConfig> configs = new HashMap<>();
    /**
     * Values are InterstitialLoader, RewardedLoader or NativeAdLoader objects, and callers cast
     * them by the code they used, so each key must stay with one kind.
     */
    public final HashMap<String, Object> loaders = new HashMap<>();
    public Application application;
    public boolean enabled = true;
    public OpenAdManager openAdManager;

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    /**
     * Removing the loader means each show consumes it. A fresh load under config.type then refills
     * the cache for next time, whether or not an ad was ready. With no loader, the call only
     * starts a load and shows nothing.
     */
    public void show(Activity activity, String key) {
        final InterstitialLoader loader = (InterstitialLoader) loaders.remove(key);
        final AdConfig config = configs.get(key);

        if (loader != null) {

            final String type = config.type;
            final Map cache = CacheManager.getInstance().adCache;
            final Object ad;
            if (cache.containsKey(type)) {
                ad = cache.remove(type);
            } else {
                ad = null;
            }
            AdManager.getInstance().load(300, config.type);
            if (ad != null)
                ((InterstitialAd) ad).show(activity);

        } else load(300, key);
    }

    public void load(int type, String key) {

        // Any other code is ignored. Each call replaces the key's previous loader in loaders.
        if (type == 300) {
            final AdConfig config = configs.get(key);

            final InterstitialLoader loader = new InterstitialLoader();
            loaders.put(key, loader);
            loader.load(config);

        } else if (type == 400) {
            final AdConfig config = configs.get(key);
            final RewardedLoader loader = new RewardedLoader();
            loaders.put(key, loader);
            loader.load(config);

        } else if (type == 200) {
            final AdConfig config = configs.get(key);
            final NativeAdLoader loader = new NativeAdLoader();
            loaders.put(key, loader);
            loader.load(config, null);
        }

    }


    /**
     * Uses get rather than remove, so the loader stays and can show again once the cache is
     * refilled.
     */
    public void showNative(String key, ViewGroup container) {
        final NativeAdLoader loader = (NativeAdLoader) loaders.get(key);
        final AdConfig config = configs.get(key);
        if (loader != null) {
            loader.show(config, container);
        } else {
            load(200, key);
        }

    }


    /**
     * This loader is not stored in loaders, so showNative cannot find it; instead it places the ad
     * into container itself once loading succeeds.
     */
    public void loadNative(String key, ViewGroup container) {

        final AdConfig config = configs.get(key);
        final NativeAdLoader nativeLoader = new NativeAdLoader();
        nativeLoader.load(config, container);

    }


}
