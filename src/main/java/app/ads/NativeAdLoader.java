/*
 * Loads native ads by working through a slot's ad unit ids in order, and renders a cached ad into
 * a container. load builds an AdLoader with muted video and two listeners: one caches the loaded
 * ad in adCache under the slot type, the other retries with the next id on failure. show takes the
 * cached ad back out, binds its headline, icon, call to action and media into an inflated layout,
 * sizes it from the config and fades it into the container. Passing a layout to load makes a
 * successful load call show straight away.
 */
package app.ads;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cache.CacheManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.zzbgt;
import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import d8.AdListenerWrapper;
import d8.AdLoaderBuilderService;

import h8.AdsLog;

import java.util.ArrayList;
import java.util.Map;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;

public final class NativeAdLoader {
    public NativeAd nativeAd;
    /**
     * Position in config.list of the id to try next; the success and failure callbacks both update
     * it.
     */
    public int index = 0;

    public void load(AdConfig config, ViewGroup layout) {

        final ArrayList<AdConfig.AdItem> list = config.list;
        // This method has no range check, so index must be inside the list on entry. The failure
        // handler keeps to this by retrying only while index < size.
        AdConfig.AdItem item = list.get(index);

        final AdLoader.Builder builder =
                new AdLoader.Builder(AdManager.getInstance().application, item.adId);
        final AdLoaderBuilderService loaderBuilder = builder.service;

        // native ad options with video started muted
        final VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.startMuted = true;
        final VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            // The options object carries the muted VideoOptions. A RemoteException is only logged,
            // and building and loading continue.
            loaderBuilder.setNativeAdOptions(new zzbgt(4, false, -1, false, 1, new zzfk(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to specify native ad options", e);
        }

        final NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // Overwrites any earlier cached ad of this type.
                CacheManager.getInstance().adCache.put(config.type, nativeAd);
                index = 0;
                // Without a layout, the ad waits in the cache until show is called.
                if (layout != null) {
                    show(config, layout);
                }
            }
        };
        try {
            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to add google native ad listener", e);
        }

        final AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                ++index;
                // After the last id fails, index stays at the list size and no further request is
                // made.
                if (index < config.list.size())
                    load(config, layout);
            }

            @Override
            public void c() {
            }

            @Override
            public void e() {
            }
        };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to set AdListener.", e);
        }

        AdLoader adLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));
    }


    public void show(AdConfig config, ViewGroup layout) {
        final String type = config.type;
        final Map cache = CacheManager.getInstance().adCache;
        final Object cached;
        // Reading removes the entry, so each cached ad is shown only once; with nothing cached,
        // the container is left untouched.
        if (cache.containsKey(type)) {
            cached = cache.remove(type);
        } else {
            cached = null;
        }

        // The entry is removed even when it is not a NativeAd, so a mismatched value under this
        // type is discarded.
        if (cached != null && cached instanceof NativeAd) {

            nativeAd = (NativeAd) cached;

            // Cleared only once a new ad is in hand, so the previous ad stays visible until it is
            // replaced.
            layout.removeAllViews();



            NativeAdView adView = (NativeAdView)
                    LayoutInflater.from(AdManager.getInstance().application).inflate(R.layout.admon_native, null);

            TextView titleView = adView.findViewById(R.id.headline_view);
            titleView.setText(nativeAd.getHeadline());
            adView.setHeadlineView(titleView);

            View bottomView = adView.findViewById(R.id.bottom_view);
            // The layout's own bottom background is kept unless round is false, in which case the
            // noround drawable replaces it.
            if (!config.round) {
                bottomView.setBackgroundResource(R.drawable.admob_native_bottom_noround);
            }
            adView.setImageView(adView.findViewById(R.id.main_image_view));
            ImageView iconView = adView.findViewById(R.id.app_icon_view);
            // The icon is optional; without a drawable, the icon view keeps the layout's own
            // image.
            if (nativeAd.getIcon() != null && nativeAd.getIcon().drawable != null) {


                iconView.setImageDrawable(nativeAd.getIcon().drawable);
            }
            adView.setIconView(iconView);

            TextView actionView = adView.findViewById(R.id.action_view);
            actionView.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(actionView);


            MediaView mediaPlayer = adView.findViewById(R.id.media_view);

            // Media content may be absent; the media view is registered either way.
            if (nativeAd.getMediaContent() != null) {
                mediaPlayer.setMediaContent(nativeAd.getMediaContent());
                mediaPlayer.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            adView.setMediaView(mediaPlayer);


            // Called after all asset views are registered, so the ad is bound to the views set
            // above.
            adView.setNativeAd(nativeAd);
            // A height of -1, or none (0), leaves the view's own sizing. Otherwise the width is
            // full width, minus widthCut when widthCut is non-zero.
            if (config.height > 0) {
                ViewGroup.LayoutParams layoutParams;
                // Example: height 250 and width_cut 32 give a width of the screen width minus
                // dp2px(32) pixels and a height of dp2px(250); with width_cut 0 the width is the
                // full screen width.
                if (config.widthCut != 0) {
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(config.widthCut), SizeUtils.dp2px(config.height));
                } else {
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(config.height));

                }
                adView.setLayoutParams(layoutParams);
            }
            // Fades the container from transparent to opaque over 500 ms as the new ad view is
            // added.
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500);
            layout.setAnimation(animation);
            layout.addView(adView);
            animation.start();


        }
    }


}
