/*
 * Empty implementation of the ad-show callback interface, passed to FullScreenAdCallback when an
 * ad is shown.
 */
package scraper.ins.twiter.facebook.instagram.downloader.fetcher.media.download.adlibs;

public final class DefaultAdShowCallback implements OpenAdManager.AdShowCallback {

    public DefaultAdShowCallback() {



    }

}
