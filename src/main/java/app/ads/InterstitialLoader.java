/*
 * Loads one interstitial ad for a slot by trying its ad unit ids in order, moving to the next id
 * after each failure. The first ad that loads is cached in adCache under the slot type.
 */
package app.ads;

import android.app.Application;

import cache.CacheManager;

import java.util.ArrayList;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoader {
    public int index = 0;

    public void load(AdConfig config) {
        final ArrayList<AdConfig.AdItem> list = config.list;


        // Stops once every id has failed. An empty list stops at once, since 0 > -1; with 3 ids
        // that all fail, index reaches 3 > 2 and loading ends.
        if (index > list.size() - 1)
            return;

        final AdConfig.AdItem item = list.get(index);
        final Application application = AdManager.getInstance().application;
        final String adId = item.adId;
        final AdRequest.Builder requestBuilder = new AdRequest.Builder();
        final AdRequest request = new AdRequest(requestBuilder)
        ;
        final AdLoadCallback adLoadCallback = new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object result) {
                final InterstitialAd ad = (InterstitialAd) result;
                CacheManager.getInstance().adCache.put(config.type, ad);
                // Reset so that reusing this loader starts again from the first id.
                index = 0;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {

                index++;
                load(config);

            }
        };
        InterstitialAd.load(application, adId, request, adLoadCallback);


    }
}
